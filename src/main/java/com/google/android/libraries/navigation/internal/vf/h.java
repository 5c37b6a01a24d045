package com.google.android.libraries.navigation.internal.vf;

import com.google.android.apps.gmm.map.api.model.af;
import com.google.android.libraries.navigation.internal.linestyle.bp;
import com.google.android.libraries.navigation.internal.linestyle.bs;
import com.google.android.libraries.navigation.internal.route2.aa;
import com.google.android.libraries.navigation.internal.route2.ai;
import com.google.android.libraries.navigation.internal.cache.o;
import com.google.common.base.Preconditions;

/**
 * Iterates over points of a route: first around each of its steps, then along the polyline near
 * the reported progress. Points already returned are skipped.
 */
public final class h implements bs {
  /**
   * Shared starting source. Setting k to it makes a() call c() to pick the next source once this
   * one returns null.
   */
  private static final bs a = new k();
  /**
   * Remembers returned points so a() skips duplicates. Created with 300.
   */
  private final o<bp, Boolean> m =
          new o<>(300);
  private final int e;
  private final int b;
  private final boolean c;
  private final boolean d;
  private final com.google.android.libraries.navigation.internal.mr.g l;
  private bs k = null;
  private af g;
  private aa f;
  private int h, i, j;
  private int o, n;

  public h(
          int zoom, int distance, boolean interpolate, boolean rerouting,
          com.google.android.libraries.navigation.internal.mr.g map) {
    this.e = zoom;
    // The distance is at least 1. For example, 0 or a negative value becomes 1.
    this.b = Math.max(distance, 1);
    this.c = interpolate;
    this.d = rerouting;
    this.l = map;
  }

  /** Clears the route and the points already returned. */
  public synchronized final void b() {
    g = null;
    f = null;
    h = 0;
    i = 0;
    j = 0;
    k = a;
    m.a();
  }

  /** Sets the current route. */
  public synchronized final void a(aa newRoute) {
    f = newRoute;
    g = newRoute.i_3;
    h = 0;
    i = 0;
    j = 0;
    k = a;
  }

  /** Notifies the iterator of some progress along the route. */
  public final void a(ai newLeg, int newLegIndex) {
    // The step position moves only forward. When it would move back, the leg index may still
    // advance. Otherwise, if iteration had run out and the leg moved past j, it restarts.
    int newNextIndex = newLeg.h;
    if (h <= newNextIndex) {
      k = a;
      h = newNextIndex;
      i = newLegIndex;
    } else if (i <= newLegIndex) {
      k = a;
      i = newLegIndex;
    } else if (k == null && j < newLegIndex) {
      k = a;
    }
    // j marks the start of the interpolation window checked in a(int).
    j = newLegIndex;
  }

  private synchronized final void c() {
    if (f == null) {
      k = null;
      return;
    }
    Preconditions.checkNotNull(f);
    Preconditions.checkNotNull(g);
    // The points around the route's steps come first.
    if (h < f.h.length) {
      com.google.android.apps.gmm.map.api.model.aa pt = f.h[h++].c_3;
      k = com.google.android.libraries.navigation.internal.fl.ai.a(pt, e, a(pt) * 2);
      ++n;
      return;
    }

    if (c) {
      k = null;
      while (a(i)) {
        com.google.android.apps.gmm.map.api.model.aa start = g.a(i);
        com.google.android.apps.gmm.map.api.model.aa end = g.a(i + 1);
        double startDistance = f.x[i];
        double endDistance = f.x[i + 1];

        double startRemaining = f.h(startDistance);
        double endRemaining = f.h(endDistance);
        double travelled = startRemaining - endRemaining;

        // i is advanced before any return, so the next c() continues at the following segment.
        ++i;
        ++o;

        if (!d
                || startRemaining < 0
                || endRemaining < 0
                || travelled <= 0
                || (endDistance - startDistance) / travelled <= 15) {
          k = new com.google.android.libraries.navigation.internal.fl.ai(start, end, e, a(start) * 2);
          return;
        }
      }
    } else {
      k = null;
    }
  }

  /**
   * Returns the next point not returned before, advancing whenever the current points run out, or
   * null when there are none left.
   */
  @Override
  public final bp a() {
    // When the current source runs out, c() picks the next one. Points already returned are
    // skipped. The loop returns null only when k is null.
    while (true) {
      bs current = k;
      if (current == null) {
        return null;
      }
      bp next = current.a();
      if (next == null) {
        c();
      } else if (m.a(next) == null) {
        m.b(next, Boolean.TRUE);
        return next;
      }
    }
  }

  /** Determines if the given index has another index to which to interpolate. */
  private final synchronized boolean a(int index) {
    Preconditions.checkNotNull(f);
    Preconditions.checkNotNull(g);
    int nextIndex = index + 1;
    // g.b holds two values per point. For example, a length of 10 gives 5 points, so index 3 is
    // the last that can interpolate.
    if (nextIndex >= (g.b.length / 2)) {
      return false;
    }
    // The segment at the last reported leg index is always allowed.
    if (index == j) {
      return true; // Always allow initial interpolation.
    }
    com.google.android.apps.gmm.map.api.model.aa end = g.a(nextIndex);
    // The limit is l.f().j() * 1000, scaled at the segment end and measured in w_2 from index j.
    int threshold = a(l.f().j() * 1000, end);
    double intervalSeperation = f.w_2[nextIndex] - f.w_2[j];
    return intervalSeperation <= threshold;
  }

  private final int a(com.google.android.apps.gmm.map.api.model.aa point) {
    return a(b, point);
  }

  private static int a(int distance, com.google.android.apps.gmm.map.api.model.aa reference) {
    // The result is rounded to the nearest int. For example, 200 × 1.5 gives 300.
    return (int) Math.round(distance * reference.f());
  }
}
