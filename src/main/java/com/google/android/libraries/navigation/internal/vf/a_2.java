/*
 * Keeps two point trackers for the map. The base tracker is built once in the constructor from the
 * base layer of the tile setup. The active tracker is rebuilt from the route cache's current
 * source. The constructor registers the Runnable h with the route cache, and each run of h calls
 * c(). Because of the started flag, c() only rebuilds while the controller is between a() and b().
 * Every method that changes state is synchronized, so a refresh cannot interleave with start or
 * stop.
 */
package com.google.android.libraries.navigation.internal.vf;

import com.google.android.apps.gmm.map.api.model.au;
import com.google.android.libraries.navigation.internal.acq.aa;
import com.google.android.libraries.navigation.internal.tilestore.ar;

import java.io.PrintWriter;
import java.util.EnumSet;

/**
 * Runs a tracker on the base layer and, while started, an active tracker that is rebuilt on every
 * refresh.
 */
public final class a_2 implements com.google.android.libraries.navigation.internal.uk.b {
  /**
   * Travel modes given to both trackers.
   */
  private static final EnumSet<aa> g_3 =
          EnumSet.of(aa.DRIVE, aa.TAXICAB, aa.TWO_WHEELER);

  // Tracker on the base layer.
  private final j d;

  // Tracker rebuilt on each refresh while started.
  private j e;

  /**
   * Started flag. c() returns at once while it is false, so cache notifications before a() or
   * after b() build nothing.
   */
  private boolean f = false;

  private final com.google.android.libraries.navigation.internal.mr.g c;
  private final com.google.android.libraries.navigation.internal.lq.j a;

  private final g b;

  /**
   * Registered with the route cache in the constructor; each run calls c().
   */
  private final Runnable h = new c(this);

  private static j a(
          com.google.android.libraries.navigation.internal.mr.g map, g factory, ar setup) {
    com.google.android.libraries.navigation.internal.fq.i baseLayer = setup.a(au.BASE);
    // The base tracker uses zoom 14 and distance 200, with interpolation on and rerouting off.
    return factory.a(new h(14, 200, true, false, map), baseLayer,
                                    g_3, "vector");
  }

  public a_2(com.google.android.libraries.navigation.internal.mr.g map,
             com.google.android.libraries.navigation.internal.lq.j routeCache,
             g trackerFactory, ar tileStoreFactory) {
    com.google.android.libraries.navigation.internal.oa.a_2.c();
    this.a = routeCache;
    this.c = map;
    this.b = trackerFactory;

    // Built here, but not started until a() runs.
    d = a(map, trackerFactory, tileStoreFactory);
    // Register for notifications.
    routeCache.a(h);
  }

  final synchronized void c() {
    if (!f) {
      return;
    }
    // The previous active tracker is stopped before it is replaced, so at most one active tracker
    // runs at a time.
    if (e != null) {
      e.d();
    }
    int level = a.a();
    com.google.android.libraries.navigation.internal.lq.g source = a.a(level);
    // The zoom comes from the constant lq.g.a, and the distance comes from the map's f().n().b.
    e =
            b.a(
                    new h(com.google.android.libraries.navigation.internal.lq.g.a, c.f()
                            .n()
                            .b, true, false, c),
                    source,
                    g_3,
                    "reroutile");
    e.c();
  }

  @Override
  public final synchronized void a() {
    f = true;
    // The active tracker is built and started first, then the base tracker is started.
    c();
    d.c();
  }

  @Override
  public final synchronized void b() {
    f = false;
    if (e != null) {
      e.d();
      e = null;
    }
    d.d();
  }

  /**
   * Writes nothing to the dump.
   */
  @Override
  public final void a(String prefix, PrintWriter pw) {
  }
}
