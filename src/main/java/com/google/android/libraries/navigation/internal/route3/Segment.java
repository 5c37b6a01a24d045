package com.google.android.libraries.navigation.internal.route3;

import com.google.android.apps.gmm.map.api.model.GeoPoint;

/**
 * Represents a segment of a route path.
 */
abstract class Segment {
  /**
   * The start of the segment.
   */
  public GeoPoint start;

  /**
   * The end of the segment.
   */
  public GeoPoint end;

  /**
   * Constructs the segment.
   */
  Segment(GeoPoint start, GeoPoint end) {
    this.start = start;
    this.end = end;
  }

  /**
   * Gets the predicted probability at the given distance along this segment.
   */
  abstract double probabilityAt(double dist_along);

  /**
   * Returns the length of this segment.
   */
  public final double length() {
    // The distance is divided by the start point's scale.
    return start.distanceTo(end) / start.scale();
  }

  /**
   * Writes the point at the given distance along this segment to out.
   */
  abstract void locateAt(double dist_along_m, GeoPoint out);

  /**
   * Returns the distance from the target to this segment, in the same units as length().
   */
  public final double integratedProbability(GeoPoint target, GeoPoint tmp) {
    // Divided by start.scale() like length(), so these distances can be compared with segment
    // lengths.
    return GeoPoint.distanceToSegment(start, end, target, tmp) / start.scale();
  }

  /**
   * Returns the distance along this segment to the point nearest the target.
   */
  public final double nearestProbability(GeoPoint target) {
    // Measured on the straight chord from start to end, also for curved segments; a fraction of
    // 0.25 on a length of 40 gives 10.
    return GeoPoint.fractionAlong(start, end, target) * length();
  }
}
