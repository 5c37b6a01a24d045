/*
 * Represents one route as a read-only polyline, its NavStep array and cumulative distances
 * computed once in the constructor. pointAt, getDistanceProfile and the snapping methods all read
 * those points or distances. waypoints, travelMode and the two guidance flags stay public and
 * mutable, while request is final and created with the object.
 */
package com.google.android.libraries.navigation.internal.route2;

import com.google.android.apps.gmm.map.api.model.GeoPoint;
import com.google.android.apps.gmm.map.api.model.SnapResult;
import com.google.android.libraries.navigation.internal.travel.TravelMode;

import java.util.List;

/**
 * A route: its polyline, its steps and its length in meters.
 */
public class RouteSegment2 {
    public final RoutePolyline polyline;
    public final NavStep[] steps;
    /** Length in meters. */
    public final double length;
    /** Distance in meters from the start to each polyline point. */
    private final double[] distances;
    /** The start and the destination. */
    public RouteWaypoint[] waypoints;
    public TravelMode travelMode;
    /** The request the route answers. */
    public final Request request = new Request();
    /** Whether the route carries turn-by-turn data. */
    public boolean turnByTurnAvailable;
    /** Whether guidance can run on this route. */
    public boolean guidanceSupported;

    public RouteSegment2(List<GeoPoint> points, NavStep[] steps) {
        this.polyline = new RoutePolyline(points);
        this.steps = steps;
        // distances[0] stays 0, and each later entry adds from.distanceTo(next) / from.scale().
        // With step results 100 and 50 the array is [0, 100, 150] and length is 150; an empty or
        // one-point list gives length 0.
        this.distances = new double[points.size()];
        for (int i = 1; i < points.size(); i++) {
            GeoPoint from = points.get(i - 1);
            distances[i] = distances[i - 1] + from.distanceTo(points.get(i)) / from.scale();
        }
        this.length = distances.length == 0 ? 0 : distances[distances.length - 1];
    }

    public boolean isGuidanceSupported() {
        return guidanceSupported;
    }

    /** The point at the given distance in meters from the start, clamped to the route. */
    public GeoPoint pointAt(double meters) {
        List<GeoPoint> points = polyline.points();
        if (points.isEmpty()) {
            return null;
        }
        // Finds the first point whose cumulative distance reaches meters and interpolates within
        // the segment before it: with [0, 100, 150], 120 gives fraction 0.4 from the second point
        // to the third. Negative meters or a zero-length span use fraction 0; past the end the
        // loop ends and a copy of the last point is returned.
        for (int i = 1; i < points.size(); i++) {
            if (meters <= distances[i]) {
                double span = distances[i] - distances[i - 1];
                float fraction = span == 0 ? 0 : (float) Math.max(0, (meters - distances[i - 1]) / span);
                return points.get(i - 1).interpolate(points.get(i), fraction);
            }
        }
        GeoPoint last = points.get(points.size() - 1);
        return new GeoPoint(last.x, last.y);
    }

    /**
     * The distance along the route for each whole meter left to its end: sample(i) is the distance
     * from the start when i meters are left.
     */
    public DistanceProfile getDistanceProfile() {
        // Both methods return length minus the argument, with no clamping: for length 150,
        // sample(30) is 120 and lookup(120) is 30, while indexes past 150 give negative distances.
        return new DistanceProfile() {
            @Override
            public double sample(int index) {
                return length - index;
            }

            @Override
            public double lookup(double value) {
                return length - value;
            }
        };
    }

    /**
     * Snaps the point to the nearest polyline segment within the radius (in world units); null when
     * none is that close.
     */
    public SnapResult snapToRoute(GeoPoint point, double radius) {
        // Makes the same call as findClosestPoint, so the two always return equal results.
        return findClosestPointFrom(point, radius, 0);
    }

    /** The nearest point of the route within the radius (in world units); null when none is that close. */
    public SnapResult findClosestPoint(GeoPoint point, double radius) {
        return findClosestPointFrom(point, radius, 0);
    }

    /** As {@link #findClosestPoint}, on the part of the route from the given vertex on. */
    public SnapResult findClosestPointFrom(GeoPoint point, double radius, int fromVertex) {
        List<GeoPoint> points = polyline.points();
        SnapResult best = null;
        // Starting bestDistance at radius lets only segments within it win. The <= lets a later
        // segment at an equal distance replace an earlier one, and the stored index is that
        // segment's first vertex. A negative fromVertex counts as 0.
        double bestDistance = radius;
        for (int i = Math.max(0, fromVertex); i + 1 < points.size(); i++) {
            GeoPoint nearest = new GeoPoint();
            double distance = GeoPoint.distanceToSegment(points.get(i), points.get(i + 1), point, nearest);
            if (distance <= bestDistance) {
                bestDistance = distance;
                best = new SnapResult(i, nearest);
            }
        }
        // With a single point there is no segment to test, so the point itself is checked against
        // radius, but only when the search starts at vertex 0.
        if (best == null && points.size() == 1 && fromVertex <= 0 && points.get(0).distanceTo(point) <= radius) {
            best = new SnapResult(0, new GeoPoint(points.get(0).x, points.get(0).y));
        }
        return best;
    }

    /** The request of a route: its guidance options. */
    public static final class Request {
        public final GuidanceOptions guidanceOptions = new GuidanceOptions();
    }

    /** How a route is to be guided: the number of its display mode. */
    public static final class GuidanceOptions {
        public int displayMode;
    }
}
