/*
 * Holds one stop's coordinates, read once from Dart's map; it has no setters and no toMap.
 */
package com.didi.rlab.uni_foundation.map;

import java.util.Map;

/**
 * One stop of a planned route.
 */
public class RouteWayPoint {
    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public static RouteWayPoint fromMap(Map<String, Object> map) {
        RouteWayPoint point = new RouteWayPoint();
        // A missing or null latitude or longitude becomes 0, the same rule RoutePoint.fromMap
        // keeps.
        point.latitude = map.get("latitude") != null ? ((Number) map.get("latitude")).doubleValue() : 0D;
        point.longitude = map.get("longitude") != null ? ((Number) map.get("longitude")).doubleValue() : 0D;
        return point;
    }
}
