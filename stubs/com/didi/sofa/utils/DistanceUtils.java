// Stand-in for the maker's utility library's DistanceUtils: great-circle distance in metres.
package com.didi.sofa.utils;

public final class DistanceUtils {

    private static final double EARTH_RADIUS_METERS = 6371008.8;

    private DistanceUtils() {
    }

    /** Longitude first for both points, as the callers pass them. */
    public static double getDistance(double lng1, double lat1, double lng2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_METERS * Math.asin(Math.min(1, Math.sqrt(a)));
    }
}
