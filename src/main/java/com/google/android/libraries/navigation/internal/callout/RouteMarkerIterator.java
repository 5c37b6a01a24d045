package com.google.android.libraries.navigation.internal.callout;

import com.google.android.apps.gmm.map.api.model.GeoPoint;
import com.google.android.apps.gmm.map.api.model.MapViewport;
import com.google.android.apps.gmm.map.api.model.Polyline;
import com.google.android.apps.gmm.map.api.model.PolylineClipper;
import com.google.android.libraries.navigation.internal.labels.CalloutPlacement;
import com.google.android.libraries.navigation.internal.mapview.MapObject;
import com.google.android.libraries.navigation.internal.yx.ImmutableList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Iterates over points sampled along a path, pairing each point with every candidate in turn.
 */
final class RouteMarkerIterator implements Iterator<PointRoutePair> {

  /** Maximum number of markers to emit in total. */
  private static final int MAX_MARKERS_TO_EMIT = 40;
  /** Maximum number of points sampled from a path. */
  private static final int MAX_SAMPLES_PER_ROUTE = 10;

  private final List<GeoPoint> points = new ArrayList<>();
  private final List<CalloutPlacement.Anchor> routes;
  private int emitCount = 0;
  private int routeCursor;
  private int pointCursor = 0;
  private final int startIndex;

  public RouteMarkerIterator(
      MapObject convertTo,
      Polyline route,
      CalloutPlacement.Anchor currentRoute,
      ImmutableList<CalloutPlacement.Anchor> candidateRoutes) {
    this.routes = candidateRoutes;
    // The cycle starts at the current route's position, so for every point the current route is
    // paired first. With no current route, the cycle starts at index 0.
    startIndex = currentRoute != null ? routes.indexOf(currentRoute) : 0;
    routeCursor = startIndex;
    Polyline firstRoute = RouteMarkerIterator.extractFirstRoute(route, convertTo);

    // Coordinates are stored as pairs, so length / 2 is the vertex count. Sampling reads vertex 0,
    // so it needs at least one vertex.
    if (firstRoute != null && firstRoute.coordinates.length / 2 != 0) {
      List<GeoPoint> candidatePoints =
          RouteMarkerIterator.samplePoints(firstRoute, MAX_SAMPLES_PER_ROUTE);

      // To ensure sampling radiating from the center of the path, reorder points so that:
      //   points[0] = candidatePoints[size] // first point lies on the midpoint
      //   points[1] = candidatePoints[size - 1] // second point leads on the negative direction
      //   points[2] = candidatePoints[size + 1] // third point leads on the positive direction
      // and so on.
      int size = candidatePoints.size() / 2;
      // Example with 5 candidates (size = 2): i = 0..4 picks indexes 2, 1, 3, 0, 4. With 4
      // candidates it picks 2, 1, 3, 0. Every index stays within range.
      for (int i = 0; i < candidatePoints.size(); i++) {
        int r = i / 2;
        if ((i & 1) != 0) {
          r = -r - 1; // Go backwards. -1 to account for the first element.
        }
        points.add(candidatePoints.get(r + size));
      }
    }
  }

  @Override
  public boolean hasNext() {
    // Stops after 40 pairs in total, even when points and routes remain. For example, 10 points
    // and 5 routes give 50 pairs, but only 40 are emitted.
    return emitCount < MAX_MARKERS_TO_EMIT && pointCursor < points.size();
  }

  @Override
  public PointRoutePair next() {
    emitCount++;
    PointRoutePair pair = new PointRoutePair(points.get(pointCursor), routes.get(routeCursor));
    // When the cursor wraps back to startIndex, every route has been paired with the current
    // point, so the next point is taken.
    routeCursor = (routeCursor + 1) % routes.size();
    if (routeCursor == startIndex && pointCursor < points.size()) {
      pointCursor++;
    }

    return pair;
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException();
  }

  /**
   * Samples points from the start of the path, spaced by a tenth of the path length, until the
   * path ends or enough points are collected.
   */
  private static List<GeoPoint> samplePoints(Polyline route, int sampleNumber) {
    // The spacing is always a tenth of the length, whatever sampleNumber is. For example, a 500 m
    // path gets samples every 50 m, starting with the first vertex.
    final float sampleInterval = route.getLength() / (float) MAX_SAMPLES_PER_ROUTE;
    float meterInterval = sampleInterval;
    GeoPoint point = route.getPoint(0);
    List<GeoPoint> points = new ArrayList<>();
    points.add(point);
    for (int i = 1, n = route.coordinates.length / 2; i < n && points.size() < sampleNumber; ) {
      final GeoPoint next = route.getPoint(i);
      float distance = point.distanceTo(next);
      // When the next vertex is closer than the remaining interval, the segment is used up and the
      // remainder carries over. Otherwise a sample is interpolated and i is not advanced, so one
      // long segment can yield several samples. For example, with a 50 m interval and a 120 m
      // segment, the samples fall at 50 m and 100 m along it.
      if (distance < meterInterval) {
        meterInterval -= distance;
        point = next;
        i++;
      } else {
        float f = meterInterval / distance;
        point = point.interpolate(next, f);
        points.add(point);
        meterInterval = sampleInterval;
      }
    }
    return points;
  }

  /** Returns the first path produced by clipping the given polyline, or null if there is none. */
  private static Polyline extractFirstRoute(Polyline route, MapObject convertTo) {
    MapViewport orientation = convertTo.getViewport();
    PolylineClipper iterator = new PolylineClipper(orientation.getBounds());
    List<Polyline> sink = new ArrayList<>();
    iterator.clip(route, sink);
    // Only the first clipped piece is sampled. Any later pieces of the path inside the bounds are
    // ignored.
    Polyline firstRoute = !sink.isEmpty() ? sink.get(0) : null;
    return firstRoute;
  }
}
