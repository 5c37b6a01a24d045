/*
 * Decides whether a route segment qualifies, running cheap checks on the segment before any
 * device-location check. The public entry reads a config flag first. The internal check then
 * rejects null segments, segments that end at the current location, unsupported travel modes,
 * walking routes without guidance, and turn-by-turn requests that lack turn-by-turn data. A
 * segment that starts at the current location passes without further checks, as does any segment
 * when the config flag is set. Otherwise the last known device location must lie near the route.
 */
package com.google.android.libraries.navigation.internal.eligibility;

import android.location.Location;

import com.google.android.apps.gmm.map.api.model.GeoPoint;
import com.google.android.libraries.navigation.internal.collect.ConstantSet;
import com.google.android.libraries.navigation.internal.config.ConfigKeys;
import com.google.android.libraries.navigation.internal.config.ConfigStore;
import com.google.android.libraries.navigation.internal.directions.RouteOptions;
import com.google.android.libraries.navigation.internal.location.BusinessAgent;
import com.google.android.libraries.navigation.internal.route2.RouteSegment2;
import com.google.android.libraries.navigation.internal.routing.DistanceThresholds;
import com.google.android.libraries.navigation.internal.routing.TravelModeSets;
import com.google.android.libraries.navigation.internal.travel.TravelMode;

public final class RouteEligibility {
    private static final ConstantSet<TravelMode> ROUTE_MODES = ConstantSet.of(TravelMode.DRIVE, TravelMode.TAXI, TravelMode.BICYCLE, TravelMode.TWO_WHEELER);

    /**
     * The config flag is read again on every call, and isStart is always passed as false.
     */
    public static boolean isEligible(RouteSegment2 routeSegment2, BusinessAgent businessAgent, ConfigStore navConfig, DistanceThresholds effectiveTrafficSpeedModel) {
        return isEligibleInternal(routeSegment2, businessAgent, isFeatureEnabled(navConfig), effectiveTrafficSpeedModel, false);
    }

    private static boolean isEligibleInternal(RouteSegment2 routeSegment2, BusinessAgent businessAgent, boolean isFeatureEnabled, DistanceThresholds effectiveTrafficSpeedModel, boolean isStart) {
        if (routeSegment2 == null) {
            return false;
        }
        // A null end waypoint is tolerated here, but waypoints[0] is dereferenced below without a
        // check, so the array must hold a first waypoint.
        if (routeSegment2.waypoints[1] != null && routeSegment2.waypoints[1].isCurrentLocation()) {
            return false;
        }
        TravelMode travelMode = routeSegment2.travelMode;
        if (!TravelModeSets.supportedModes.contains(travelMode)) {
            return false;
        }
        if (routeSegment2.travelMode == TravelMode.WALK && !routeSegment2.isGuidanceSupported()) {
            return false;
        }
        // forNumber yields null for numbers with no matching constant; such values are treated as
        // SUMMARY, which never trips the turn-by-turn availability check.
        RouteOptions.DisplayMode displayMode = RouteOptions.DisplayMode.forNumber(routeSegment2.request.guidanceOptions.displayMode);
        if (displayMode == null) {
            displayMode = RouteOptions.DisplayMode.SUMMARY;
        }
        if (displayMode.equals(RouteOptions.DisplayMode.TURN_BY_TURN) && !routeSegment2.turnByTurnAvailable) {
            return false;
        }
        // Routes that start at the current location skip the proximity check entirely.
        if (routeSegment2.waypoints[0].isCurrentLocation()) {
            return true;
        }
        if (isFeatureEnabled) {
            return true;
        }
        return isEligibleWithOffset(routeSegment2, null, businessAgent, effectiveTrafficSpeedModel);
    }

    private static boolean isEligibleWithOffset(RouteSegment2 routeSegment2, Integer offset, BusinessAgent businessAgent, DistanceThresholds effectiveTrafficSpeedModel) {
        return isWithinRange(routeSegment2, null, businessAgent, effectiveTrafficSpeedModel, false);
    }

    /**
     * Returns false when the location agent is disabled or lacks permission, but true when no last
     * location exists, so missing location data never blocks eligibility.
     */
    private static boolean isWithinRange(RouteSegment2 routeSegment2, Integer offset, BusinessAgent businessAgent, DistanceThresholds effectiveTrafficSpeedModel, boolean isStart) {
        if (!businessAgent.isEnabled()) {
            return false;
        }
        if (!businessAgent.hasPermission()) {
            return false;
        }
        Location location = businessAgent.getLastLocation();
        if (location == null) {
            return true;
        }
        // The result is true only when the lookup returns a non-null point; the offset branch
        // calls findClosestPointFrom with the offset as the extra argument instead.
        GeoPoint point = GeoPoint.fromDegrees(location.getLatitude(), location.getLongitude());
        // The threshold is scaled to world units at the point's latitude.
        return (offset == null ? routeSegment2.findClosestPoint(point, GeoPoint.unitsPerMeter(GeoPoint.latitudeForY(point.y)) * effectiveTrafficSpeedModel.getThresholdMeters()) : routeSegment2.findClosestPointFrom(point, GeoPoint.unitsPerMeter(GeoPoint.latitudeForY(point.y)) * effectiveTrafficSpeedModel.getThresholdMeters(), offset.intValue())) != null;
    }

    /**
     * Returns true for any stored SKIP_LOCATION_CHECK value other than "0", such as "1" or "true";
     * a missing key falls back to "0" and gives false.
     */
    private static boolean isFeatureEnabled(ConfigStore cls) {
        return !"0".equals(cls.getString(ConfigKeys.SKIP_LOCATION_CHECK, "0"));
    }
}
