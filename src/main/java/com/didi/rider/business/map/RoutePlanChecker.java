/*
 * Measures map geometry and checks route replies. The distance helpers project the second point
 * onto the first point's meridian or parallel and let DistanceUtils measure the remaining straight
 * leg. checkRoute compares a RoutePlanRes against the ordered points it was asked for. It reports
 * each mismatch through MqcMonitorTraceUtil.trackRouteCalculationError and does not stop the
 * caller.
 */
package com.didi.rider.business.map;

import com.didi.common.map.model.LatLng;
import com.didi.map.sdk.proto.driver_gl.DoublePoint;
import com.didi.map.sdk.proto.driver_gl.LegInfo;
import com.didi.map.sdk.proto.driver_gl.RoutePlanRes;
import com.didi.rider.business.statistics.MqcMonitorTraceUtil;
import com.didi.sofa.utils.DistanceUtils;

import java.util.List;

/**
 * Distances in metres between a point and a corner, split into the north-south and east-west
 * legs.
 */
public final class RoutePlanChecker {

    /**
     * How far in metres a leg may start or end from the point it was asked for.
     */
    static final double MAX_LEG_END_OFFSET = 500;

    private RoutePlanChecker() {
    }

    /**
     * North-south distance: the corner's latitude at the point's longitude.
     */
    public static double getVerticalDistance(LatLng from, LatLng to) {
        // DistanceUtils.getDistance takes longitude before latitude, and every call in this class
        // keeps that order.
        return DistanceUtils.getDistance(from.longitude, from.latitude, from.longitude, to.latitude);
    }

    /**
     * East-west distance: the corner's longitude at the point's latitude.
     */
    public static double getHorizontalDistance(LatLng from, LatLng to) {
        return DistanceUtils.getDistance(from.longitude, from.latitude, to.longitude, from.latitude);
    }

    /**
     * Width over height of the box the two points span; 0 when they share a latitude.
     */
    public static double getDistanceRatio(LatLng from, LatLng to) {
        double vertical = getVerticalDistance(from, to);
        // Example: a corner 1 km north and 2 km east of the point gives 2000 / 1000 = 2.0.
        return vertical == 0 ? 0 : getHorizontalDistance(from, to) / vertical;
    }

    /**
     * Checks that the reply has one leg between each two points (start, stops, end, in order) and
     * that each leg starts and ends near them; each leg that does not is traced as a route error.
     */
    public static void checkRoute(RoutePlanRes routePlanRes, List<LatLng> points, String traceInfo) {
        List<LegInfo> legs = routePlanRes.legsInfo;
        // Example: start, one stop and end make 3 points, which need 2 legs; a reply with 3 legs
        // is traced once as "legs 3 for points 3", and no leg is checked.
        if (legs.size() != points.size() - 1) {
            MqcMonitorTraceUtil.trackRouteCalculationError(String.valueOf(points.get(0)),
                    String.valueOf(points.get(points.size() - 1)),
                    "legs " + legs.size() + " for points " + points.size(), traceInfo);
            return;
        }
        for (int i = 0; i < legs.size(); i++) {
            LegInfo leg = legs.get(i);
            LatLng from = points.get(i);
            LatLng to = points.get(i + 1);
            // The null and empty tests come first, so the short-circuit keeps get(0) and the
            // last-index lookup from running on a missing leg.
            if (leg == null || leg.geos.isEmpty() || offset(leg.geos.get(0), from) > MAX_LEG_END_OFFSET
                    || offset(leg.geos.get(leg.geos.size() - 1), to) > MAX_LEG_END_OFFSET) {
                MqcMonitorTraceUtil.trackRouteCalculationError(String.valueOf(from), String.valueOf(to),
                        "leg " + i + " does not join its points", traceInfo);
            }
        }
    }

    private static double offset(DoublePoint point, LatLng latLng) {
        if (point == null || point.lat == null || point.lng == null) {
            // A missing coordinate yields the largest double, which always exceeds
            // MAX_LEG_END_OFFSET, so that leg is reported.
            return Double.MAX_VALUE;
        }
        return DistanceUtils.getDistance(point.lng, point.lat, latLng.longitude, latLng.latitude);
    }
}
