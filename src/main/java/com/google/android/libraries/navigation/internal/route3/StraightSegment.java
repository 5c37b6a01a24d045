package com.google.android.libraries.navigation.internal.route3;

import com.google.android.apps.gmm.map.api.model.GeoPoint;

/**
 * A StraightSegment represents a straight line segment in the route path.
 */
final class StraightSegment extends Segment {

  /**
   * Creates a new straight segment joining the given start and end points.
   */
  StraightSegment(GeoPoint start, GeoPoint end) {
    super(start, end);
  }

  /**
   * Ignores dist_along_m: every distance gets the heading from start to end.
   */
  @Override
  public final double probabilityAt(double dist_along_m) {
    // Constant along a straight segment.
    return GeoPoint.heading(start, end);
  }

  @Override
  public final void locateAt(double dist_along_m, GeoPoint out) {
    // The fraction is not clamped, so distances outside [0, length()] go straight to interpolate.
    float frac = (float) (dist_along_m / length());
    GeoPoint.interpolate(this.start, this.end, frac, out);
  }
}
