/*
 * Collects location-quality statistics and writes them into an an.c builder. a(Location) adds each
 * provider name to a. For gps or fused fixes only, it also feeds accuracy and the error of a
 * forward-projected previous fix into accumulators, and keeps that fix in g. a(f) feeds each valid
 * f's distance from g into c and sums travelled distance in field f. a(an.c) copies all of this,
 * plus a provider picked through comparator b, into the builder.
 */
package com.google.android.libraries.navigation.internal.uy;

import android.location.Location;

import com.google.android.libraries.navigation.internal.route3.f;
import com.google.android.libraries.navigation.internal.yx.dm;
import com.google.android.libraries.navigation.internal.yx.jj;
import com.google.android.libraries.navigation.internal.za.d;
import com.google.android.libraries.navigation.internal.zp.an;

public class c {
    private static final d b = d.a("com/google/android/libraries/navigation/internal/uy/c");
    public final jj<String> a = dm.b(3);
    private final com.google.android.libraries.navigation.internal.pn.x c = new com.google.android.libraries.navigation.internal.pn.x();
    private final com.google.android.libraries.navigation.internal.pn.x d_3 = new com.google.android.libraries.navigation.internal.pn.x();
    private final com.google.android.libraries.navigation.internal.pn.x e = new com.google.android.libraries.navigation.internal.pn.x();
    private Location g;
    private f h;
    private double f;

    private static boolean a(String provider) {
        // Only these two providers feed the accuracy and prediction statistics. Other providers
        // are only added to a.
        return "gps".equals(provider) || "fused".equals(provider);
    }

    private static boolean b(f location) {
        return location != null && location.d();
    }

    // Projects the location forward along its bearing at its speed for the given number of seconds.
    private static Location a(Location current, float seconds) {
        // Example: speed 10 for 2 seconds at bearing 0 gives distance 20 and moves only latitude,
        // since sin(0) is 0. Near the poles cos(latitude) approaches 0, so the longitude step
        // grows without bound.
        double bearingRadians = current.getBearing() * 0.017453292519943295;
        double distance = current.getSpeed() * seconds;
        double distanceLat = Math.cos(bearingRadians) * distance * 180.0 / 2.0015115070354454E07;
        double latitudeScale = Math.cos(current.getLatitude() * 0.017453292519943295) * 2.0015115070354454E07;
        double distanceLng = distance * Math.sin(bearingRadians) * 180.0 / latitudeScale;
        return new f.a_2().a(current.getLatitude() + distanceLat, current.getLongitude() + distanceLng).g();
    }

    final synchronized void a(Location location) {
        if (location != null) {
            this.a.add(location.getProvider());
            if (a(location.getProvider())) {
                Location location2 = this.g;
                // Prediction error needs speed and bearing on the previous fix. Elapsed time is
                // clamped at 0, so a fix older than g predicts no movement.
                if (location2 != null && location2.hasSpeed() && this.g.hasBearing()) {
                    long time = this.g.getTime();
                    long time2 = location.getTime();
                    this.e.a(location.distanceTo(a(this.g, Math.max(0.0f, ((float) (time2 - time)) / 1000.0f))));
                }
                if (location.hasAccuracy()) {
                    this.d_3.a(location.getAccuracy());
                }
                this.g = location;
            }
        }
    }

    /**
     * Ignores a null f or one whose d() is false. The first valid fix only sets h, and later fixes
     * add distance.
     */
    final void a(f fix) {
        if (!b(fix)) {
            return;
        }
        Location location = this.g;
        if (location != null) {
            this.c.a(location.distanceTo(fix));
        }
        f lastFix = this.h;
        if (lastFix != null) {
            long timestamp = lastFix.h;
            // Adds speed times elapsed h difference over 1000 when the fix has speed, h moved
            // forward and v() is false. Otherwise it adds the straight-line distance. Example:
            // speed 12 over an h difference of 500 adds 6.
            if (fix.hasSpeed() && fix.h > timestamp && !fix.v()) {
                this.f += (fix.getSpeed() * (fix.h - timestamp)) / 1000.0d;
            } else {
                this.f += (double) lastFix.distanceTo(fix);
            }
        }
        this.h = fix;
    }

    private synchronized an.d a() {
        // Returns null when nothing has been recorded, and also for any name other than network,
        // gps or fused. In that case the source field stays unset.
        if (this.a.isEmpty()) {
            return null;
        }
        String provider = new b(this).c().a(this.a.d());
        if ("network".equals(provider)) {
            return an.d.NETWORK;
        }
        if ("gps".equals(provider)) {
            return an.d.GPS;
        }
        if ("fused".equals(provider)) {
            return an.d.FUSED;
        }
        return null;
    }

    /**
     * Before each field write it calls p() and clears c_3 if c_3 is set. The three statistics and
     * the distance are written on every call, and the source only when a() finds one.
     */
    public void a(an.c builder) {
        an.d source = a();
        if (source != null) {
            if (builder.c_3) {
                builder.p();
                builder.c_3 = false;
            }
            an sourceMessage = (an) builder.b_4;
            sourceMessage.B = source.d;
            sourceMessage.b_4 |= 2;
        }
        com.google.android.libraries.navigation.internal.zp.s distanceStats = this.c.a();
        if (builder.c_3) {
            builder.p();
            builder.c_3 = false;
        }
        an distanceMessage = (an) builder.b_4;
        distanceStats.getClass();
        distanceMessage.C = distanceStats;
        distanceMessage.b_4 |= 4;
        com.google.android.libraries.navigation.internal.zp.s accuracyStats = this.d_3.a();
        if (builder.c_3) {
            builder.p();
            builder.c_3 = false;
        }
        an accuracyMessage = (an) builder.b_4;
        accuracyStats.getClass();
        accuracyMessage.D = accuracyStats;
        accuracyMessage.b_4 |= 8;
        com.google.android.libraries.navigation.internal.zp.s predictionErrorStats = this.e.a();
        if (builder.c_3) {
            builder.p();
            builder.c_3 = false;
        }
        an predictionMessage = (an) builder.b_4;
        predictionErrorStats.getClass();
        predictionMessage.E = predictionErrorStats;
        predictionMessage.b_4 |= 0x10;
        // The cast truncates, so 1234.9 is stored as 1234.
        int travelledDistance = (int) this.f;
        if (builder.c_3) {
            builder.p();
            builder.c_3 = false;
        }
        an travelledMessage = (an) builder.b_4;
        travelledMessage.a |= 0x40000;
        travelledMessage.t = travelledDistance;
    }
}
