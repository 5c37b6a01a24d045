/*
 * Tracker that keeps the path-point iterator h fed with the latest route and leg progress; its j()
 * override hands the superclass the next point from that iterator. Route, leg and progress events
 * store their data in k, l, m and o, push it into h, and schedule an update through b(delay):
 * 20000 ms after a new route, the status interval after a leg, and five times that interval on a
 * full replay. On the base layer the tracker also follows the listener registry, and it only
 * schedules updates while the registry has listeners.
 */
package com.google.android.libraries.navigation.internal.vf;

import com.google.android.apps.gmm.map.api.model.au;
import com.google.android.libraries.navigation.internal.linestyle.bp;
import com.google.android.libraries.navigation.internal.linestyle.bq;
import com.google.android.libraries.navigation.internal.route2.aa;
import com.google.android.libraries.navigation.internal.route2.ai;
import com.google.android.libraries.navigation.internal.mr.s;
import com.google.android.libraries.navigation.internal.executor.al;
import com.google.android.libraries.navigation.internal.executor.LegacyThreadKind;
import com.google.android.libraries.navigation.internal.ut.m;
import com.google.android.libraries.navigation.internal.ut.n;
import com.google.android.libraries.navigation.internal.za.d;

import java.util.EnumSet;

/** Feeds the points of an {@link h} to the tracker, following route and progress updates. */
public class e extends j implements com.google.android.libraries.navigation.internal.gw.a_2 {
  private static final d c =
          d.a(
                  "com/google/android/libraries/navigation/internal/vf/e");
  private final h d_4;
  /**
   * Status interval in milliseconds, taken from status.m() and used as the base delay for updates.
   */
  private final int h;
  private final com.google.android.libraries.navigation.internal.gw.b i_4;
  private final EnumSet<com.google.android.libraries.navigation.internal.acq.aa> e;
  private final com.google.android.libraries.navigation.internal.mb.e f;
  /**
   * True when the tracker runs on the base layer; only then is the listener registry followed.
   */
  private final boolean j;
  private final String g;

  private aa k;
  private ai l;
  private int m;
  /**
   * The last alt.e value recorded, used to throttle progress updates.
   */
  private int o;
  /**
   * Whether the registry had listeners at the last check; it is set at construction so that h()
   * reacts only to later changes.
   */
  private boolean n;

  public e(com.google.android.libraries.navigation.internal.mb.e eventBus,
           s status,
           al leg,
           com.google.android.libraries.navigation.internal.gw.b listenerRegistry,
           h pathPoints,
           com.google.android.libraries.navigation.internal.fq.i layer,
           EnumSet<com.google.android.libraries.navigation.internal.acq.aa> travelModes,
           String tag) {
    super(status, leg, layer, tag);
    this.d_4 = pathPoints;
    this.f = eventBus;
    this.e = travelModes;
    this.g = tag;
    h = status.m();
    this.i_4 = listenerRegistry;
    j = layer.c() == au.BASE;
    n = listenerRegistry.c() > 0;
  }

  @Override
  public final void c() {
    super.c();
    i.a(f, this);
    // On the base layer, follow changes of the listener registry.
    if (j) {
      i_4.a(this);
    }
  }

  @Override
  public final synchronized void d() {
    if (j) {
      // The registry listener is removed only on the base layer, matching the registration in c().
      i_4.b(this);
    }
    f.a(this);
    super.d();
  }

  public final void e() {
    d_4.b();
  }

  public final void a(n newRoute) {
    com.google.android.libraries.navigation.internal.tv.a_2 alt = newRoute.b.c();
    // A null alternate, or one whose travel mode is not in the set, is ignored.
    if (alt != null && e.contains(alt.a.f_3)) {
      a(alt.a);
      a(alt);
    }
  }

  public final void f() {
    d_4.b();
  }

  public final void a(com.google.android.libraries.navigation.internal.ut.s newLeg) {
    a(newLeg.b.c());
  }

  public final void a(m progress) {
    com.google.android.libraries.navigation.internal.tv.a_2 alt = progress.b.c();
    // Progress with no leg is ignored.
    if (alt.b == null) {
      return;
    }
    // The update goes ahead only once alt.e has fallen by at least 30000 from the stored o. With o
    // = 100000, an alt.e of 60000 gives 40000 and proceeds, while 80000 gives 20000 and returns.
    if (o - alt.e < 30000) {
      return;
    }
    a(alt);
  }

  public final void g() {
    d_4.b();
  }

  @Override
  public final void b() {
    // Only base-layer trackers register with the registry, so the check fails on any other layer.
    // h() is then run with the NAVIGATION_INTERNAL thread kind.
    com.google.common.base.Preconditions.checkState(j);
    a.a(this::h, LegacyThreadKind.NAVIGATION_INTERNAL);
  }

  final void h() {
    boolean hasListeners = i_4.c() > 0;
    // Only a change acts: gaining listeners replays the stored route and leg, and losing them
    // clears the iterator.
    if (n != hasListeners) {
      // State change, update.
      n = hasListeners;
      if (hasListeners) {
        i();
      } else {
        d_4.b();
      }
    }
  }

  @Override
  protected final void i() {
    // A replay needs both a stored route and a leg with an index of zero or more.
    if (k == null || l == null || m < 0) {
      return;
    }
    // The iterator is cleared and the route is set before the leg, because setting a route resets
    // the iterator's progress indices.
    d_4.b();
    d_4.a(k);
    d_4.a(l, m);
    b(h * 5L);
  }

  private void a(aa newRoute) {
    k = newRoute;
    d_4.a(k);
    b(20000L);
  }

  private final void a(com.google.android.libraries.navigation.internal.tv.a_2 alt) {
    // o is updated even when the leg turns out to be unusable.
    o = alt.e;
    ai leg = alt.b;
    int legIndex = alt.d;
    if (leg == null || legIndex < 0) {
      return;
    }
    this.l = leg;
    this.m = legIndex;
    d_4.a(leg, legIndex);
    b(h);
  }

  private final void b(long delayMillis) {
    // Updates are scheduled while there are listeners, or always on layers other than the base one.
    if (n || !j) {
      l();
      a(delayMillis);
    }
  }

  @Override
  protected final bp j() {
    // Returns null once the iterator has no points left.
    return d_4.a();
  }

  @Override
  public final void a(bp key, int index) {
  }

  @Override
  public final void a(bp key, bq before, bq after) {
  }
}
