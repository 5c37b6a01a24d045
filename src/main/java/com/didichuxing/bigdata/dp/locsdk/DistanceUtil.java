/*
 * Computes the great-circle distance in metres with the haversine formula on a sphere of the
 * equatorial radius; it is pure static math with no state.
 */
package com.didichuxing.bigdata.dp.locsdk;

/**
 * Great-circle distance between two points.
 */
public final class DistanceUtil {

    private static final double EARTH_RADIUS_M = 6378137.0;

    private DistanceUtil() {
    }

    /** Metres between (lon1, lat1) and (lon2, lat2), in degrees. */
    public static double distance(double lon1, double lat1, double lon2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        // Math.min caps sqrt(a) at 1, so rounding near antipodal points can't push asin outside
        // its domain and return NaN.
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1, Math.sqrt(a)));
    }
}
