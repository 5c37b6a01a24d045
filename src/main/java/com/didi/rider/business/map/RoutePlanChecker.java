package com.didi.rider.business.map;

import com.didi.common.map.model.LatLng;
import com.didi.sofa.utils.DistanceUtils;

/**
 * Distances in metres between a point and a corner, split into the north-south and east-west
 * legs.
 */
public final class RoutePlanChecker {

    private RoutePlanChecker() {
    }

    /**
     * North-south distance: the corner's latitude at the point's longitude.
     */
    public static double getVerticalDistance(LatLng from, LatLng to) {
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
        return vertical == 0 ? 0 : getHorizontalDistance(from, to) / vertical;
    }
}
