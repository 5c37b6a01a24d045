/*
 * Turns route-request results into drive-time reports for listener a. A success reports the first
 * segment's time and distance together with those of the fastest segment. A failure reports the
 * constant cm.a.
 */
package com.google.android.libraries.navigation.internal.wm;

import com.google.android.libraries.navigation.TimeAndDistance;
import com.google.android.libraries.navigation.internal.route2.aa;

import java.util.List;

final class cd implements com.google.android.libraries.navigation.internal.tk.y {
  private final bv b;
  private final d a;

  cd(bv navigator, d listener) {
    this.b = navigator;
    this.a = listener;
  }

  @Override
  public final void a(com.google.android.libraries.navigation.internal.gq.l routeRequest) {
    List<aa> segments = routeRequest.a(b.b);
    // get(0) throws if the request returns no segments for b.b.
    int minRouteTime = segments.get(0).r();
    TimeAndDistance mrt =
        new TimeAndDistance(segments.get(0).a(0.0), minRouteTime, segments.get(0).s().e);
    int index = 0;
    // Keeps the first strict minimum of r(). For r() values 300, 240, 240, index ends at 1 and
    // minRouteTime at 240.
    for (int i = 0; i < segments.size(); i++) {
      if (segments.get(i).r() < minRouteTime) {
        minRouteTime = segments.get(i).r();
        index = i;
      }
    }

    // When the first segment is already the fastest, ldp is the same object as mrt.
    TimeAndDistance ldp =
        (index != 0)
            ? new TimeAndDistance(
                segments.get(index).a(0.0),
                minRouteTime,
                segments.get(index).s().e)
            : mrt;
    cm driveTime = new cm(mrt, ldp);
    a.a(driveTime);
  }

  @Override
  public final void a(com.google.android.libraries.navigation.internal.tk.l routeFailure) {
    a.a(cm.a);
  }
}
