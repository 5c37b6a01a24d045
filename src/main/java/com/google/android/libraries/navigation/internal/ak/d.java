/*
 * Assembles a routing request from waypoints. Each call to a(aw) passes the waypoint to the inner
 * accumulator b. b keeps the destination name, time string, location, flag and time message, and
 * later waypoints overwrite earlier ones. Client features are the exception: they collect in an
 * ordered set. a() then asks b for a fresh fi.g message and passes it to the long ak.b
 * constructor. Only a few arguments come from this object's fields; the rest are fixed nulls,
 * falses and a zero.
 */
package com.google.android.libraries.navigation.internal.ak;

import com.google.android.apps.gmm.map.api.model.h;
import com.google.android.apps.gmm.map.api.model.s;
import com.google.android.libraries.navigation.internal.acb.o;
import com.google.android.libraries.navigation.internal.acm.i;
import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.proto.fi;
import com.google.android.libraries.navigation.internal.route2.aw;
import com.google.common.base.Strings;
import com.google.android.libraries.navigation.internal.yx.dw;
import com.google.android.libraries.navigation.internal.zn.ac;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class d {
  public static final com.google.android.libraries.navigation.internal.za.d a =
          com.google.android.libraries.navigation.internal.za.d.a("com/google/android/libraries/navigation/internal/ak/d");
  private final a_2 c = new a_2();

  /**
   * Shared accumulator that a(aw) writes to and a() reads from, so its state persists across every
   * waypoint added.
   */
  private final b b_4 = new b();

  private boolean d_3 = true;
  private boolean e = false;
  private boolean f = false;
  private boolean g_3 = false;
  private boolean h_2 = false;
  private boolean i_3 = false;
  private boolean j = false;
  private boolean k = false;
  private boolean l = false;
  private boolean m = false;
  private boolean n = false;
  private boolean o = false;

  /**
   * Defaults passed unchanged to the constructor in a(); q and v start from values defined on
   * ak.b.
   */
  private dw<fi.e> p
          = dw.g();
  private ac q
          = com.google.android.libraries.navigation.internal.ak.b.a;
  private String r = "";
  private String s = "";
  private Set<String> t = new LinkedHashSet<>();
  private List<Object> u = new ArrayList<>();
  private int v = com.google.android.libraries.navigation.internal.ak.b.b_2.a;

  private o w;

  /**
   * A null waypoint leaves the accumulator unchanged, because b.a returns early. Returns this so
   * calls can be chained.
   */
  public final d a(aw waypoint) {
    b_4.a(waypoint);
    return this;
  }

  /**
   * Builds a new fi.g from the accumulator on each call, so it can be called repeatedly and
   * reflects every waypoint added so far.
   */
  public final com.google.android.libraries.navigation.internal.ak.b a() {
    fi.g request = b_4.a();
    return new com.google.android.libraries.navigation.internal.ak.b(
            request,
            null,
            null,
            false,
            d_3,
            false,
            false,
            false,
            p,
            false,
            false,
            false,
            false,
            null,
            null,
            q,
            r,
            s,
            null,
            null,
            t,
            null,
            false,
            null,
            u,
            false,
            false,
            0,
            null,
            null,
            null,
            null,
            null,
            false,
            v,
            false,
            false,
            false,
            false,
            null,
            null,
            null);
  }

  private static final class a_2 {}

  private static final class b {

    private boolean e;
    private boolean f;
    private String c;
    private String d_3;
    private com.google.android.libraries.navigation.internal.abe.b a;

    private final List<fi.g.a_2> g_3 = new ArrayList<>();
    private final List<String> h_2 = new ArrayList<>();

    /**
     * A LinkedHashSet drops duplicate features and keeps first-insertion order, which is the order
     * a() appends them.
     */
    private final Set<com.google.android.libraries.navigation.internal.fg.c> i_3 = new LinkedHashSet<>();

    private i b_4;

    private boolean j;

    b() {
      this.e = false;
      this.f = false;
      this.c = null;
      this.d_3 = null;
      this.a = null;
      this.b_4 = null;
      this.j = false;
    }

    /**
     * Null features are skipped rather than stored.
     */
    private final b a(com.google.android.libraries.navigation.internal.fg.c feature) {
      if (feature == null) {
        return this;
      }
      this.i_3.add(feature);
      return this;
    }

    /**
     * When c_3 fails h.a, or d(), e() or the time2 check is false, the matching field keeps its
     * value from an earlier waypoint. The time string and f are always overwritten.
     */
    final b a(aw request) {
      if (request == null) {
        return this;
      }

      if (h.a(request.c_3)) {
        String destinationName = request.c_3.b();
        this.c = destinationName;
      }

      if (request.d()) {
        com.google.android.libraries.navigation.internal.fg.c clientFeature = request.d_3;
        a(clientFeature);
      }

      if (request.e()) {
        s location = request.j;
        a(location);
      }

      String time;
      // If c() is true, the stored b_4 is used; otherwise it is computed by a(true). Either way
      // d_3 is replaced, possibly with null.
      if (request.c()) {
        time = request.b_4;
      } else {
        time = request.a(true);
      }
      this.d_3 = time;

      // This choice tests Strings.isNullOrEmpty(request.a(false)) rather than request.c(), so time2 can differ from
      // time.
      boolean useStoredValue = Strings.isNullOrEmpty(request.a(false));
      // Example: if c() is false but a(false) is empty, time comes from a(true) while time2 takes
      // the stored b_4.
      String time2;
      if (useStoredValue) {
        time2 = request.b_4;
      } else {
        time2 = request.a(true);
      }

      // A null time2 leaves any time message built from an earlier waypoint in place.
      if (time2 != null) {
        i.a_2 builder = (i.a_2) i.c.s();
        // This check runs before each write to the builder's message. Because the flag is cleared
        // afterwards, p() runs at most once per builder.
        if (builder.c_3) {
          builder.p();
          builder.c_3 = false;
        }
        i message = (i) builder.b_4;

        // Bit 0x1 of the presence mask records that field b was set.
        message.a = 1 | message.a;
        message.b = time2;

        b_4 = (i) (at) builder.t();
      }

      // Copied unconditionally, so the last waypoint added decides whether p is set in a().
      this.f = request.A;
      return this;
    }

    /**
     * Stores point.a in field c with presence bit 2 and point.b_4 in field b_4 with bit 1. After
     * both writes the mask holds 3.
     */
    private final b a(s point) {
      if (point == null) {
        return this;
      }
      com.google.android.libraries.navigation.internal.abe.b.a_2 builder =
              (com.google.android.libraries.navigation.internal.abe.b.a_2) com.google.android.libraries.navigation.internal.abe.b.e.s();
      double v = point.a;
      if (builder.c_3) {
        builder.p();
        builder.c_3 = false;
      }
      com.google.android.libraries.navigation.internal.abe.b message1 =
              (com.google.android.libraries.navigation.internal.abe.b) builder.b_4;
      message1.a |= 2;
      message1.c = v;
      double v1 = point.b_4;
      if (builder.c_3) {
        builder.p();
        builder.c_3 = false;
      }
      com.google.android.libraries.navigation.internal.abe.b message2 =
              (com.google.android.libraries.navigation.internal.abe.b) builder.b_4;
      message2.a |= 1;
      message2.b_4 = v1;

      this.a = (com.google.android.libraries.navigation.internal.abe.b) (at) builder.t();
      return this;
    }

    /**
     * Each optional field is written only when its source is non-null (or, for f, true), together
     * with its presence bit: 0x10 for the time, 4 for the name, 0x80000000 for the flag and 1 for
     * the location. The time message instead uses bit 0x200 of the second mask c_3.
     */
    final fi.g a() {
      fi.g.b builder = (fi.g.b) fi.g.R.s();
      String str = this.d_3;
      if (str != null) {
        if (builder.c_3) {
          builder.p();
          builder.c_3 = false;
        }
        fi.g message1 = (fi.g) builder.b_4;
        str.getClass();
        message1.a |= 0x10;
        message1.i = str;
      }

      String text = this.c;
      if (text != null) {
        if (builder.c_3) {
          builder.p();
          builder.c_3 = false;
        }
        fi.g message2 = (fi.g) builder.b_4;
        text.getClass();
        message2.a |= 4;
        message2.g_3 = text;
      }

      boolean enabled = this.f;
      // False is never written, so the field stays at its default unless some waypoint set the
      // flag.
      if (enabled) {
        if (builder.c_3) {
          builder.p();
          builder.c_3 = false;
        }
        fi.g message3 = (fi.g) builder.b_4;
        // 0x80000000 is the int's sign bit, so the mask turns negative once this flag is set.
        message3.a |= 0x80000000;
        message3.p = enabled;
      }

      com.google.android.libraries.navigation.internal.abe.b location = this.a;
      if (location != null) {
        if (builder.c_3) {
          builder.p();
          builder.c_3 = false;
        }
        fi.g message4 = (fi.g) builder.b_4;
        location.getClass();
        message4.f = location;
        message4.a |= 1;
      }

      // Each feature is converted by its own a() and appended in set order.
      for (com.google.android.libraries.navigation.internal.fg.c flag : i_3) {
        fi.e message5 = flag.a();
        builder.a(message5);
      }

      i navigationState = this.b_4;
      if (navigationState != null) {
        if (builder.c_3) {
          builder.p();
          builder.c_3 = false;
        }
        fi.g message6 = (fi.g) builder.b_4;
        navigationState.getClass();
        message6.E = navigationState;
        message6.c_3 |= 0x200;
      }

      // The lists are added only when non-empty.
      if (!h_2.isEmpty()) {
        builder.a(h_2);
      }

      if (!g_3.isEmpty()) {
        builder.b(g_3);
      }

      fi.g message7 = (fi.g) builder.b_4;
      fi.d extensions;
      if (message7.l == null) {
        extensions = fi.d.g;
      } else {
        extensions = message7.l;
      }

      // A builder seeded from the current extension is created but never used.
      at.b extensionBuilder = (at.b) extensions.a(at.g.e, null);
      extensionBuilder.a(extensions);
      fi.d.a_2 extensionProto = (fi.d.a_2) extensionBuilder;

      // t() produces the finished message from the builder.
      return (fi.g) (at) builder.t();
    }
  }
}
