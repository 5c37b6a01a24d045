package com.google.android.libraries.navigation.internal.route3;

import com.google.android.apps.gmm.map.api.model.AngleMath;
import com.google.android.apps.gmm.map.api.model.GeoPoint;

/**
 * This class represents a curved segment within a series of segments modeling a RoutePath.
 */
final class CurvedSegment extends Segment {

  /**
   * The control point of the curve.
   */
  private final GeoPoint control;

  /**
   * Creates a new curved segment from the start point through the given control point to
   * the end point (as a parametric curve).
   */
  CurvedSegment(GeoPoint start, GeoPoint control, GeoPoint end) {
    super(start, end);
    this.control = control;
  }

  @Override
  public final double probabilityAt(double dist_along_m) {
    // The value changes linearly along the segment.
    dist_along_m = Math.max(0, Math.min(this.length(), dist_along_m));

    final float initialProb = (float) GeoPoint.heading(this.start, this.control);
    // Spans from the start-to-control heading to the control-to-end heading; at half the length
    // the result is initialProb + deltaProb / 2.
    final double deltaProb = AngleMath.difference(initialProb, (float)
        GeoPoint.heading(this.control, this.end));
    return initialProb + deltaProb * (dist_along_m / this.length());
  }

  @Override
  public final void locateAt(double dist_along_m, GeoPoint out) {
    double frac = dist_along_m / length();
    // Outside [0, 1] the endpoints are copied exactly, so quadraticPoint only sees interior
    // fractions.
    if (frac <= 0) {
      out.copyFrom(start);
    } else if (frac >= 1) {
      out.copyFrom(end);
    } else {
      RoutePath.quadraticPoint(start, control, end, frac, out);
    }
  }
}
