/*
 * Declares overloads a and b, each taking no index, a step index, or a segment and waypoint index,
 * plus two boolean queries; implementations supply every result.
 */
package com.google.android.libraries.navigation.internal.route2;

import com.google.android.apps.gmm.map.api.model.af;
import com.google.android.apps.gmm.map.api.model.r;

/** A route as its overlays draw it: its polylines and end points, whole, by step or by step part. */
public interface DrawnRoute {
  af a();

  af a(int stepIndex);

  af a(int segmentIndex, int waypointIndex);

  r b();

  r b(int stepIndex);

  r b(int segmentIndex, int waypointIndex);

  /** Whether the route is drawn with traffic. */
  boolean e();

  /** Whether the route is an alternate. */
  boolean f();
}
