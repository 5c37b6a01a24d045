/*
 * Holds one latitude and longitude pair and converts it to and from the map form Dart uses, under
 * the keys latitude and longitude.
 */
package com.didi.rlab.uni_foundation.map;

import java.util.HashMap;
import java.util.Map;

/**
 * A point of a route or region, as Dart sends and reads it.
 */
public class RoutePoint {

    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * A missing or null coordinate is 0.
     */
    public static RoutePoint fromMap(Map<String, Object> map) {
        RoutePoint point = new RoutePoint();
        // Any Number is accepted, so an integer 30 from Dart becomes 30.0; a value that is not a
        // Number makes the cast throw.
        point.latitude = map.get("latitude") != null ? ((Number) map.get("latitude")).doubleValue() : 0D;
        point.longitude = map.get("longitude") != null ? ((Number) map.get("longitude")).doubleValue() : 0D;
        return point;
    }

    /**
     * Builds a new map on each call under the same keys fromMap reads, so toMap of a point read by
     * fromMap gives back both coordinates.
     */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        return map;
    }
}
