/*
 * Maps points through a six-coefficient affine shift that is loaded from storage, refreshed by a
 * remote request and saved back. Construction loads the saved message or, failing that, resets to
 * the identity shift. Each call to a(aa) converts the point with the current coefficients. When
 * that point lies outside half of f around the anchor d_3, it also sends a request for the point.
 * A successful response replaces status, coefficients, anchor, g_3 and f and is then persisted.
 * The static a(aa, Context) is a separate region check that touches no instance state.
 */
package com.google.android.libraries.navigation.internal.dq;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.google.android.apps.gmm.map.api.model.aa;
import com.google.android.libraries.navigation.internal.adh.ah;
import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.adh.cr;
import com.google.android.libraries.navigation.internal.executor.LegacyThreadKind;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class h {

    private static final com.google.android.libraries.navigation.internal.za.d b_4 = com.google.android.libraries.navigation.internal.za.d.a("com/google/android/libraries/navigation/internal/dq/h");
    /**
     * Single shared instance, created on the first a(storage, requestor) call.
     */
    private static h c_3;
    /**
     * Anchor from the last applied message; center of the distance check and written back when
     * saving. Null until a message is applied.
     */
    private aa d_3;
    private final com.google.android.libraries.navigation.internal.os.f i;
    /**
     * FAILURE after a reset or a failed request, otherwise the status taken from the applied
     * message.
     */
    public com.google.android.libraries.navigation.internal.aec.e.b.a_2 a;
    /**
     * Last point a request was sent for, so the same point is not requested twice in a row.
     */
    private aa e_3;
    // Affine shift: h[0..2] give the first coordinate, h[3..5] the second, scaled by 1000000.
    private final long[] h = new long[6];
    private final com.google.android.libraries.navigation.internal.nn.aa j;
    /**
     * Span around the anchor; a point counts as near only when both coordinate differences are
     * under f / 2.
     */
    private int f;
    /**
     * Copied from each applied message and written back when saving; not read elsewhere here.
     */
    private int g_3;

    /**
     * Loads saved coefficients at once, so the instance converts points as soon as it exists.
     */
    private h(com.google.android.libraries.navigation.internal.os.f storage, com.google.android.libraries.navigation.internal.nn.aa requestor) {
        this.i = storage;
        this.j = requestor;
        c();
    }

    private static synchronized void b(com.google.android.libraries.navigation.internal.os.f storage, com.google.android.libraries.navigation.internal.nn.aa requestor) {
        c_3 = new h(storage, requestor);
    }

    /**
     * Later calls return the first instance and ignore their arguments.
     */
    public static h a(com.google.android.libraries.navigation.internal.os.f storage, com.google.android.libraries.navigation.internal.nn.aa requestor) {
        if (c_3 == null) {
            b(storage, requestor);
        }
        return c_3;
    }

    /**
     * Resets to the identity shift: a first coordinate of 31000000 gives (0 + 1000000 * 31000000 +
     * 0) / 1000000 = 31000000. Setting f to 0 makes every point far, so each new point asks for
     * coefficients.
     */
    private final void b() {
        long[] coefficients = this.h;
        coefficients[0] = 0;
        coefficients[1] = 1000000;
        coefficients[2] = 0;
        coefficients[3] = 0;
        coefficients[4] = 0;
        coefficients[5] = 1000000;
        this.f = 0;
        this.g_3 = 0;
        this.a = com.google.android.libraries.navigation.internal.aec.e.b.a_2.FAILURE;
    }

    /**
     * Only an os.i storage provides a named lock; other storages run unlocked and get null here.
     */
    private static com.google.android.libraries.navigation.internal.os.g a(com.google.android.libraries.navigation.internal.os.f storage) {
        if (storage instanceof com.google.android.libraries.navigation.internal.os.i) {
            return ((com.google.android.libraries.navigation.internal.os.i) storage).c("savedLocationShiftCoefficients_lock");
        }
        return null;
    }

    /**
     * Releases the lock when one was obtained; null is ignored.
     */
    private static void a(com.google.android.libraries.navigation.internal.os.g lock) {
        if (lock != null) {
            lock.a();
        }
    }

    /**
     * Holds the storage lock while reading and parsing, and releases it exactly once on each path.
     */
    private synchronized void c() {
        boolean loaded;
        com.google.android.libraries.navigation.internal.os.g lock = a(this.i);
        try {
            byte[] bytes = this.i.b("savedLocationShiftCoefficients");
            loaded = false;
            if (bytes != null) {
                com.google.android.libraries.navigation.internal.aec.e.b saved = (com.google.android.libraries.navigation.internal.aec.e.b) com.google.android.libraries.navigation.internal.oi.b.a((cr) com.google.android.libraries.navigation.internal.aec.e.b.g_3.a(at.g.g, null), bytes, 0, bytes.length, ah.a());
                if (saved != null) {
                    a(saved);
                    loaded = true;
                }
            }
        } catch (IOException e) {
            // Stored bytes that fail to parse are deleted, and the identity shift is used instead.
            this.i.a("savedLocationShiftCoefficients");
            loaded = false;
        } catch (Throwable th) {
            a(lock);
            throw th;
        }
        a(lock);
        // Missing data, unparsable data and a null parse result all fall back to the identity
        // shift.
        if (!loaded) {
            b();
        }
    }

    /**
     * Builds the message that a() saves. It holds the status code with presence bit 1 and the six
     * coefficients in order. The anchor gets bit 2 only when d_3 is set, then come g_3 with bit 4
     * and f with bit 8. Every field write is preceded by the builder's c_3 / p() step.
     */
    private final com.google.android.libraries.navigation.internal.aec.e.b d() {
        com.google.android.libraries.navigation.internal.aec.e.b.b_2 builder = (com.google.android.libraries.navigation.internal.aec.e.b.b_2) com.google.android.libraries.navigation.internal.aec.e.b.g_3.s();
        com.google.android.libraries.navigation.internal.aec.e.b.a_2 status = this.a;
        if (builder.c_3) {
            builder.p();
            builder.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.aec.e.b statusMessage = (com.google.android.libraries.navigation.internal.aec.e.b) builder.b_4;
        statusMessage.b_4 = status.c;
        statusMessage.a |= 1;
        for (int i = 0; i < 6; i++) {
            builder.a(this.h[i]);
        }
        // Without an anchor, the point field and its bit stay unset, and a(proto) later rebuilds
        // the anchor from the default point.
        if (this.d_3 != null) {
            com.google.android.libraries.navigation.internal.aec.c.b.a_2 pointBuilder = (com.google.android.libraries.navigation.internal.aec.c.b.a_2) com.google.android.libraries.navigation.internal.aec.c.b.d.s();
            int lat = this.d_3.b();
            if (pointBuilder.c_3) {
                pointBuilder.p();
                pointBuilder.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.aec.c.b latMessage = (com.google.android.libraries.navigation.internal.aec.c.b) pointBuilder.b_4;
            latMessage.a |= 1;
            latMessage.b_4 = lat;
            int lng = this.d_3.d();
            if (pointBuilder.c_3) {
                pointBuilder.p();
                pointBuilder.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.aec.c.b lngMessage = (com.google.android.libraries.navigation.internal.aec.c.b) pointBuilder.b_4;
            lngMessage.a |= 2;
            lngMessage.c_3 = lng;
            if (builder.c_3) {
                builder.p();
                builder.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.aec.e.b anchorMessage = (com.google.android.libraries.navigation.internal.aec.e.b) builder.b_4;
            com.google.android.libraries.navigation.internal.aec.c.b point = (com.google.android.libraries.navigation.internal.aec.c.b) pointBuilder.t();
            point.getClass();
            anchorMessage.d = point;
            anchorMessage.a |= 2;
        }
        int sampleCount = this.g_3;
        if (builder.c_3) {
            builder.p();
            builder.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.aec.e.b countMessage = (com.google.android.libraries.navigation.internal.aec.e.b) builder.b_4;
        countMessage.a |= 4;
        countMessage.e_3 = sampleCount;
        int tolerance = this.f;
        if (builder.c_3) {
            builder.p();
            builder.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.aec.e.b toleranceMessage = (com.google.android.libraries.navigation.internal.aec.e.b) builder.b_4;
        toleranceMessage.a |= 8;
        toleranceMessage.f = tolerance;
        return (com.google.android.libraries.navigation.internal.aec.e.b) builder.t();
    }

    /**
     * Serializes d() under the storage lock. If that throws IOException, the stored entry is
     * removed. The lock is released in every case.
     */
    void a() {
        com.google.android.libraries.navigation.internal.os.g lock = a(this.i);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            com.google.android.libraries.navigation.internal.oi.b.a(byteArrayOutputStream, d());
            this.i.a(byteArrayOutputStream.toByteArray(), "savedLocationShiftCoefficients");
        } catch (IOException e) {
            this.i.a("savedLocationShiftCoefficients");
        } finally {
            a(lock);
        }
    }

    /**
     * Builds the request carrying e_3 as its only point; c(point) sets e_3 before calling this, so
     * it is non-null here.
     */
    private com.google.android.libraries.navigation.internal.aec.e.a_2 e() {
        com.google.android.libraries.navigation.internal.aec.e.a_2.a_3 builder = (com.google.android.libraries.navigation.internal.aec.e.a_2.a_3) com.google.android.libraries.navigation.internal.aec.e.a_2.c.s();
        com.google.android.libraries.navigation.internal.aec.c.b.a_2 pointBuilder = (com.google.android.libraries.navigation.internal.aec.c.b.a_2) com.google.android.libraries.navigation.internal.aec.c.b.d.s();
        int lat = this.e_3.b();
        if (pointBuilder.c_3) {
            pointBuilder.p();
            pointBuilder.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.aec.c.b latMessage = (com.google.android.libraries.navigation.internal.aec.c.b) pointBuilder.b_4;
        latMessage.a |= 1;
        latMessage.b_4 = lat;
        int lng = this.e_3.d();
        if (pointBuilder.c_3) {
            pointBuilder.p();
            pointBuilder.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.aec.c.b lngMessage = (com.google.android.libraries.navigation.internal.aec.c.b) pointBuilder.b_4;
        lngMessage.a |= 2;
        lngMessage.c_3 = lng;
        if (builder.c_3) {
            builder.p();
            builder.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.aec.e.a_2 request = (com.google.android.libraries.navigation.internal.aec.e.a_2) builder.b_4;
        com.google.android.libraries.navigation.internal.aec.c.b point = (com.google.android.libraries.navigation.internal.aec.c.b) pointBuilder.t();
        point.getClass();
        request.b = point;
        request.a |= 1;
        return (com.google.android.libraries.navigation.internal.aec.e.a_2) builder.t();
    }

    /**
     * Applies a message, turning an unrecognized status code into SUCCESS and reading exactly six
     * coefficients by index. The anchor comes from the message's point, or from the default
     * point's fields when absent.
     */
    final void a(com.google.android.libraries.navigation.internal.aec.e.b proto) {
        com.google.android.libraries.navigation.internal.aec.e.b.a_2 status = com.google.android.libraries.navigation.internal.aec.e.b.a_2.a(proto.b_4);
        if (status == null) {
            status = com.google.android.libraries.navigation.internal.aec.e.b.a_2.SUCCESS;
        }
        this.a = status;
        for (int i = 0; i < 6; i++) {
            this.h[i] = proto.c.b(i);
        }
        this.g_3 = proto.e_3;
        this.f = proto.f;
        this.d_3 = aa.b((proto.d == null ? com.google.android.libraries.navigation.internal.aec.c.b.d : proto.d).b_4, (proto.d == null ? com.google.android.libraries.navigation.internal.aec.c.b.d : proto.d).c_3);
    }

    /**
     * True only when an anchor exists and both coordinate differences are strictly under radius.
     * The second difference is wrapped and the shorter way round is used. Anchor 179000000 and
     * point -179000000 give -358000000, wrapped to 2000000. Then min(2000000, 358000000) =
     * 2000000.
     */
    private final boolean a(aa point, int radius) {
        aa anchor = this.d_3;
        if (anchor == null) {
            return false;
        }
        if (Math.abs(point.b() - anchor.b()) >= radius) {
            return false;
        }
        // Wrap the second coordinate's difference into one full turn (360 * 1000000 units).
        int lngDelta = point.d() - anchor.d();
        while (lngDelta < 0) {
            lngDelta += 360000000;
        }
        return ((int) Math.min(lngDelta, 360000000 - lngDelta)) < radius;
    }

    /**
     * Far when not within half of f: f = 1000000 gives radius 500000, and with no anchor every
     * point is far.
     */
    private final boolean b(aa point) {
        return !a(point, this.f / 2);
    }

    /**
     * Skips null, the anchor itself and the point already requested, so repeated calls with one
     * point send one request.
     */
    private final void c(aa point) {
        if (point == null || point.equals(this.d_3) || point.equals(this.e_3)) {
            return;
        }
        // Recorded before sending, so calls made while the request is pending do not send it
        // again.
        this.e_3 = point;
        // Both callbacks are registered with UI_THREAD as their thread kind.
        this.j.a(e(), new com.google.android.libraries.navigation.internal.na.g<com.google.android.libraries.navigation.internal.aec.e.a_2, com.google.android.libraries.navigation.internal.aec.e.b>() {
            @Override
            public final void a(com.google.android.libraries.navigation.internal.na.h<com.google.android.libraries.navigation.internal.aec.e.a_2> request, com.google.android.libraries.navigation.internal.aec.e.b response) {
                com.google.android.libraries.navigation.internal.aec.e.b.a_2 status = com.google.android.libraries.navigation.internal.aec.e.b.a_2.a(response.b_4);
                if (status == null) {
                    status = com.google.android.libraries.navigation.internal.aec.e.b.a_2.SUCCESS;
                }
                // A non-SUCCESS status marks FAILURE and keeps the current coefficients and
                // anchor; unknown codes already became SUCCESS above.
                if (status != com.google.android.libraries.navigation.internal.aec.e.b.a_2.SUCCESS) {
                    h.this.a = com.google.android.libraries.navigation.internal.aec.e.b.a_2.FAILURE;
                    return;
                }
                // Applies before saving, so the stored message matches the new state.
                h.this.a(response);
                h.this.a();
            }

            @Override
            public final void a(com.google.android.libraries.navigation.internal.na.h<com.google.android.libraries.navigation.internal.aec.e.a_2> request, com.google.android.libraries.navigation.internal.na.q error) {
                // A request error also marks FAILURE and leaves the coefficients unchanged.
                h.this.a = com.google.android.libraries.navigation.internal.aec.e.b.a_2.FAILURE;
            }
        }, LegacyThreadKind.UI_THREAD);
    }

    /**
     * Converts in long arithmetic, since products such as 1000000 * 54000000 exceed int range,
     * then divides by 1000000 truncating toward zero. With h[0] = 1500000000, h[1] = 1000000 and
     * h[2] = 0, first coordinate 31000000 becomes 31001500. A far point triggers a request, but
     * its result only affects later calls.
     */
    public final aa a(aa point) {
        long[] latCoefficients = this.h;
        long lat = (latCoefficients[0] + (latCoefficients[1] * point.b()) + (this.h[2] * point.d())) / 1000000;
        long[] lngCoefficients = this.h;
        long lng = (lngCoefficients[3] + (lngCoefficients[4] * point.b()) + (this.h[5] * point.d())) / 1000000;
        if (b(point)) {
            c(point);
        }
        return aa.b((int) lat, (int) lng);
    }

    // True inside the bounding box, unless the network operator's country code is readable and is not 460.
    public static boolean a(aa point, Context context) {
        // Bounds are inclusive: first coordinate 3000000 to 54000000, second 72000000 to
        // 136000000.
        if (point == null || point.b() < 3000000 || point.b() > 54000000 || point.d() < 72000000 || point.d() > 136000000) {
            return false;
        }
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
            // Without a telephony service, the bounding box alone decides.
            if (telephonyManager == null) {
                return true;
            }
            String networkOperator = telephonyManager.getNetworkOperator();
            // Needs more than three characters; a null, empty or exactly three-character operator
            // string gives true.
            if (networkOperator != null && networkOperator.length() > 3) {
                return Integer.parseInt(networkOperator.substring(0, 3)) == 460;
            }
            return true;
        } catch (NumberFormatException e) {
            return true;
        }
    }
}
