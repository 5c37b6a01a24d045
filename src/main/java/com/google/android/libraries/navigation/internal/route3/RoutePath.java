package com.google.android.libraries.navigation.internal.route3;

import com.google.android.apps.gmm.map.api.model.GeoPoint;
import com.google.android.libraries.navigation.internal.yx.ff;

import java.util.ArrayList;
import java.util.List;

/**
 * A RoutePath is a path made of straight and curved segments.
 */
public final class RoutePath {

  /**
   * Sequence of segments that make up this route path.
   */
  private final List<Segment> segments = new ArrayList<>();

  /**
   * The end of the last segment in the path.
   */
  private GeoPoint lastPoint;

  /**
   * Creates a new RoutePath starting at the given point.
   */
  public RoutePath(GeoPoint start) {
    this.lastPoint = start;
  }

  /**
   * Appends a straight segment to the last point of the route path.
   */
  public RoutePath lineTo(GeoPoint location) {
    // Read lastPoint before advancing it, so each new segment starts where the previous one ended.
    StraightSegment segment = new StraightSegment(lastPoint, location);
    this.segments.add(segment);
    this.lastPoint = location;
    return this;
  }

  /**
   * Compared with the squared result of midpointDeviation, so a kept curve bows at most 20
   * coordinate units from its chord: 20 * 20 = 400.
   */
  private static final double SQ_MIDPOINT_DEVIATION_THRESHOLD_E6 = 20.0 * 20.0;

  /**
   * Appends a curved segment to the last point of the route path, with the
   * given control point and endpoint.
   */
  public RoutePath curveTo(GeoPoint control, GeoPoint end) {
    // Example: start (0,0), control (0,100), end (200,0) gives dx 50, dy -50, so 5000, and the
    // curve is split. Each half deviates a quarter as far, so the squared value drops 16-fold per
    // level and the recursion ends.
    if (midpointDeviation(lastPoint, control, end) < SQ_MIDPOINT_DEVIATION_THRESHOLD_E6) {
      // The curve is flat enough to be kept as a single curved segment.
      CurvedSegment segment = new CurvedSegment(lastPoint, control, end);
      this.segments.add(segment);
      this.lastPoint = end;
    } else {
      // Split the curve at the midpoint, and add two sub-curves.
      GeoPoint mid = quadraticPoint(lastPoint, control, end, 0.5, null);
      // mid0 and mid1 are the control points of the two halves, halfway along each leg of the
      // control polygon.
      GeoPoint mid0 = new GeoPoint();
      GeoPoint mid1 = new GeoPoint();
      GeoPoint.interpolate(lastPoint, control, 0.5f, mid0);
      GeoPoint.interpolate(control, end, 0.5f, mid1);
      // This call moves lastPoint to mid, so the second half must be added after it to start
      // there.
      curveTo(mid0, mid);
      curveTo(mid1, end);
    }

    return this;
  }

  /**
   * Returns the squared distance between the midpoint of the curve and the midpoint of the
   * straight line from start to end.
   */
  private static double midpointDeviation(GeoPoint start, GeoPoint control, GeoPoint end) {
    // This is the chord midpoint minus the curve point at u = 0.5 (weights 0.25, 0.5, 0.25);
    // squaring removes the sign.
    double dx = start.x * 0.25 + end.x * 0.25 - control.x * 0.5;
    double dy = start.y * 0.25 + end.y * 0.25 - control.y * 0.5;
    return dx * dx + dy * dy;
  }

  /**
   * Locates the point at the given distance along the RoutePath, outputting
   * the point in to "out".  Also returns the probability assigned to that point.
   */
  public double locateAt(double dist_along_m, GeoPoint out) {
    for (int i = 0; i < this.segments.size(); i++) {
      Segment segment = this.segments.get(i);
      // Strict comparison: a distance equal to a segment's length falls to the start of the next
      // segment.
      if (dist_along_m < segment.length()) {
        segment.locateAt(dist_along_m, out);
        return segment.probabilityAt(dist_along_m);
      }
      dist_along_m -= segment.length();
    }
    // It's beyond the end, so just return the very end.
    Segment lastSegment = ff.d(this.segments);
    // Reached when the distance is at or past the total length; the last segment is evaluated at
    // its full length.
    lastSegment.locateAt(lastSegment.length(), out);
    return lastSegment.probabilityAt(lastSegment.length());
  }

  /**
   * Returns the distance along the path to the point nearest the target, on the segment
   * closest to the target.
   */
  public double probabilityNear(GeoPoint target) {
    GeoPoint tmp = new GeoPoint();
    // Only a strictly smaller distance replaces the best, so ties keep the earliest segment. With
    // no segments the result is 0.
    double bestSegmentDistance = Float.MAX_VALUE;
    double bestProbability = 0;
    double distanceBefore = 0;
    for (Segment segment : this.segments) {
      double segmentDistance = segment.integratedProbability(target, tmp);
      // Update the result iff this is the closest segment seen so far.
      if (segmentDistance < bestSegmentDistance) {
        bestSegmentDistance = segmentDistance;
        bestProbability = distanceBefore + segment.nearestProbability(target);
      }
      // Added after the comparison so distanceBefore covers only the segments before the current
      // one.
      distanceBefore += segment.length();
    }
    return bestProbability;
  }

  /**
   * Computes a point along a quadratic curve.
   *
   * @param start A 2D point representing the starting coordinate
   * @param control The control point of the the quadratic equation
   * @param end A 2D point representing the end coordinate
   * @param u the 'time' along the curve in [0,1]
   * @param out An optional output parameter to reuse the provided point
   * @return The output point or a newly created point if none was provided
   */
  static GeoPoint quadraticPoint(
      GeoPoint start, GeoPoint control, GeoPoint end, double u, GeoPoint out) {
    if (out == null) {
      out = new GeoPoint();
    }
    double d = 1.0 - u;
    // The weights (1-u)^2, 2u(1-u) and u^2 always sum to 1; at u = 0.5 they are 0.25, 0.5, 0.25.
    // The int casts truncate toward zero.
    double c0 = d * d;
    double c1 = 2d * u * d;
    double c2 = u * u;
    out.set(
        (int) (c0 * start.x + c1 * control.x + c2 * end.x),
        (int) (c0 * start.y + c1 * control.y + c2 * end.y));
    return out;
  }
}
