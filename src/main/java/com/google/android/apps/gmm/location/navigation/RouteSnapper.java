package com.google.android.apps.gmm.location.navigation;

import com.google.android.apps.gmm.map.api.model.GeoPoint;
import com.google.android.apps.gmm.map.api.model.GeometryUtil;
import com.google.android.apps.gmm.map.api.model.MultiPolygon;
import com.google.android.apps.gmm.map.api.model.Polygon;
import com.google.android.apps.gmm.map.api.model.Rectangle;
import com.google.android.apps.gmm.map.api.model.Shape;

import java.util.HashMap;

/** Snaps points to the boundary of a floor plan shape. */
public final class RouteSnapper {

  private static double distance(GeoPoint a, GeoPoint b) {
    // Planar distance in GeoPoint units, used only to compare candidates.
    return Math.hypot(a.x - b.x, a.y - b.y);
  }

  // Finds the outer edge crossing nearest to the second point.
  private static GeoPoint nearestEdgePoint(
      HashMap<SegmentKey, Integer> segments,
      GeoPoint topleft,
      GeoPoint bottomright) {
    // Receives each computed intersection.
    GeoPoint intercept = GeoPoint.copyOf(topleft);
    // If no outer edge crosses, a copy of the first point is returned.
    GeoPoint selected = GeoPoint.copyOf(intercept);
    double rm = Double.MAX_VALUE;

    for (SegmentKey s : segments.keySet()) {
      Integer count = segments.get(s);
      // Edges shared by more than one polygon are skipped.
      if (count > 1) {
        continue;
      }

      // Only edges crossing the segment from the first point to the second are candidates; the
      // crossing nearest the second point wins.
      if (GeometryUtil.intersects(s.a, s.b, topleft, bottomright)) {
        GeometryUtil.intersection(s.a, s.b, topleft, bottomright, intercept);
        double d = distance(bottomright, intercept);
        if (d < rm) {
          selected = GeoPoint.copyOf(intercept);
          rm = d;
        }
      }
    }
    return selected;
  }

  /**
   * Snaps the segment from {@code cutterPoint} to {@code inputPoint} onto the nearest crossing
   * with the outer edges of the plan.
   *
   * <p>Returns {@code cutterPoint} when the plan is null or does not contain it.
   */
  public static GeoPoint snapToEdge(
      GeoPoint cutterPoint,
      GeoPoint inputPoint,
      com.google.android.libraries.navigation.internal.fg.a_2 plan) {
    // The anchor must lie inside the plan; otherwise it is returned unchanged.
    if (plan != null && plan.b.contains(cutterPoint)) {
      HashMap<SegmentKey, Integer> segments;
      if (plan.b instanceof MultiPolygon) {
        MultiPolygon multi = (MultiPolygon) plan.b;
        segments = edgesOf(multi);
      } else {
        // Any shape that is not a MultiPolygon must be a Rectangle, or this cast throws.
        Rectangle aabb = (Rectangle) plan.b;
        segments = rectangleEdgesOf(aabb);
      }
      return nearestEdgePoint(segments, cutterPoint, inputPoint);
    }
    return cutterPoint;
  }

  /**
   * Counts how many polygons of the shape share each edge.
   */
  private static HashMap<SegmentKey, Integer> edgesOf(MultiPolygon geometry) {
    HashMap<SegmentKey, Integer> buckets = new HashMap<>();

    for (Shape m : geometry.shapes) {
      Polygon p = (Polygon) m;

      for (int i = 0, c = p.vertexCount(); i < c; i++) {
        // Wraps to close the ring: with 4 vertices the last edge joins vertex 3 to vertex 0.
        int j = (i + 1) % c;
        GeoPoint zero = p.vertex(i);
        GeoPoint one = p.vertex(j);
        SegmentKey segment = new SegmentKey(zero, one);

        Integer prev = buckets.get(segment);
        if (prev == null) {
          // Segment appears once.
          buckets.put(segment, 1);
        } else {
          // Segment is shared.
          buckets.put(segment, prev + 1);
        }
      }
    }
    return buckets;
  }

  /** The four edges of a rectangle, each counted once. */
  private static HashMap<SegmentKey, Integer> rectangleEdgesOf(Rectangle aabb) {
    HashMap<SegmentKey, Integer> buckets = new HashMap<>();

    for (int i = 0, c = 4; i < c; i++) {
      int j = (i + 1) % c;
      GeoPoint zero = aabb.corner(i);
      GeoPoint one = aabb.corner(j);
      SegmentKey segment = new SegmentKey(zero, one);
      // Each edge counts once, so all four are outer edges.
      buckets.put(segment, 1);
    }

    return buckets;
  }


  /**
   * Moves {@code inputPoint} halfway toward {@code cutterPoint} until it lies inside the plan.
   *
   * <p>Returns {@code cutterPoint} when the plan is null, does not contain it, or after 20
   * halving steps.
   */
  public static GeoPoint snapToMidpoint(
      GeoPoint cutterPoint,
      GeoPoint inputPoint,
      com.google.android.libraries.navigation.internal.fg.a_2 plan) {

    if (plan == null) {
      return cutterPoint;
    }
    Shape area = plan.b;
    if (!area.contains(cutterPoint)) {
      return cutterPoint;
    }

    // Bounds the halving at 20 steps.
    final int iterationLimit = 20;
    int counter = 0;
    // The loop body runs at least once, so the input is moved even when it already lies inside.
    do {
      counter = counter + 1;
      // Averages in degrees; after n steps the gap to the anchor is 1/2^n of the original.
      inputPoint = GeoPoint.fromLatLng(
          (GeoPoint.toLatitude(cutterPoint.y) + GeoPoint.toLatitude(inputPoint.y)) / 2.0,
          (GeoPoint.toLongitude(cutterPoint.x) + GeoPoint.toLongitude(inputPoint.x)) / 2.0);
      // Checked before containment, so a point first landing inside on step 20 is still dropped
      // for the anchor.
      if (counter == iterationLimit) {
        return cutterPoint;
      }
    } while (!area.contains(inputPoint));

    return inputPoint;
  }
}
