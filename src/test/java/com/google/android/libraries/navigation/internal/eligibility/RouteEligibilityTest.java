/*
 * Checks RouteEligibility.isEligible, which decides from a route, a location agent, a config store
 * and a distance threshold whether a route may start. The route helper builds a two-waypoint route
 * along the equator, and fix builds GPS locations. The Agent stub reports a fixed last location
 * and a permission flag the test can change. NO_SKIP returns every default and WITHIN_100_M a
 * threshold of 100. Each test changes one route or agent field at a time, so every assertion
 * isolates one rule.
 */
package com.google.android.libraries.navigation.internal.eligibility;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.location.Location;
import com.google.android.apps.gmm.map.api.model.GeoPoint;
import com.google.android.libraries.navigation.internal.config.ConfigKeys;
import com.google.android.libraries.navigation.internal.config.ConfigStore;
import com.google.android.libraries.navigation.internal.location.BusinessAgent;
import com.google.android.libraries.navigation.internal.route2.NavStep;
import com.google.android.libraries.navigation.internal.route2.RouteSegment2;
import com.google.android.libraries.navigation.internal.route2.RouteWaypoint;
import com.google.android.libraries.navigation.internal.routing.DistanceThresholds;
import com.google.android.libraries.navigation.internal.travel.TravelMode;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RouteEligibilityTest {
    /**
     * Returns the caller's default for every key, so no config value changes the result.
     */
    private static final ConfigStore NO_SKIP = (key, defaultValue) -> defaultValue;
    private static final DistanceThresholds WITHIN_100_M = () -> 100;

    @Test
    public void theRouteModeAndGuidanceDataDecideBeforeTheDevicePosition() {
        // Longitude 0.0005 at the equator is about 56 m from the start at 0,0, which is inside the
        // 100 threshold.
        Agent near = new Agent(fix(0, 0.0005));
        RouteSegment2 route = route(TravelMode.DRIVE, false);
        assertTrue(RouteEligibility.isEligible(route, near, NO_SKIP, WITHIN_100_M));

        route.travelMode = TravelMode.TRANSIT;
        // Transit is refused even with the device close to the start.
        assertFalse(RouteEligibility.isEligible(route, near, NO_SKIP, WITHIN_100_M));
        route.travelMode = TravelMode.WALK;
        // Walking is refused until guidanceSupported is set.
        assertFalse(RouteEligibility.isEligible(route, near, NO_SKIP, WITHIN_100_M));
        route.guidanceSupported = true;
        assertTrue(RouteEligibility.isEligible(route, near, NO_SKIP, WITHIN_100_M));

        // Turn-by-turn display needs turn-by-turn data.
        route.request.guidanceOptions.displayMode = 1;
        assertFalse(RouteEligibility.isEligible(route, near, NO_SKIP, WITHIN_100_M));
        route.turnByTurnAvailable = true;
        assertTrue(RouteEligibility.isEligible(route, near, NO_SKIP, WITHIN_100_M));

        // A route to the current location never starts.
        route.waypoints[1] = new RouteWaypoint(null, true);
        assertFalse(RouteEligibility.isEligible(route, near, NO_SKIP, WITHIN_100_M));
    }

    @Test
    public void aRouteFromElsewhereNeedsTheDeviceNearItUnlessTheCheckIsSkipped() {
        RouteSegment2 route = route(TravelMode.DRIVE, false);
        // Latitude 0.01 is about 1.1 km from the start, well beyond the 100 threshold.
        Agent far = new Agent(fix(0.01, 0.0005));
        assertFalse(RouteEligibility.isEligible(route, far, NO_SKIP, WITHIN_100_M));
        // The key is compared by reference; returning "1" for SKIP_LOCATION_CHECK lets the far
        // device pass.
        assertTrue(RouteEligibility.isEligible(route, far, (key, defaultValue) ->
                key == ConfigKeys.SKIP_LOCATION_CHECK ? "1" : defaultValue, WITHIN_100_M));
        // Without a fix nothing blocks; without permission nothing passes.
        assertTrue(RouteEligibility.isEligible(route, new Agent(null), NO_SKIP, WITHIN_100_M));
        Agent denied = new Agent(null);
        denied.permission = false;
        assertFalse(RouteEligibility.isEligible(route, denied, NO_SKIP, WITHIN_100_M));
        // Starting from the current location needs no position.
        route.waypoints[0] = new RouteWaypoint(null, true);
        // The same far device passes once the start waypoint is marked as the current location.
        assertTrue(RouteEligibility.isEligible(route, far, NO_SKIP, WITHIN_100_M));
    }

    /**
     * The flag marks the start waypoint as the current location; the end waypoint is never marked.
     */
    private static RouteSegment2 route(TravelMode mode, boolean fromCurrentLocation) {
        GeoPoint start = GeoPoint.fromLatLng(0, 0);
        GeoPoint end = GeoPoint.fromLatLng(0, 0.001);
        RouteSegment2 route = new RouteSegment2(Arrays.asList(start, end), new NavStep[0]);
        route.waypoints = new RouteWaypoint[] {
                new RouteWaypoint(start, fromCurrentLocation), new RouteWaypoint(end, false)};
        route.travelMode = mode;
        return route;
    }

    private static Location fix(double latitude, double longitude) {
        Location location = new Location("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    /**
     * A location agent that is always enabled; its permission flag can be turned off to refuse
     * access.
     */
    private static final class Agent implements BusinessAgent {
        private final Location last;
        boolean permission = true;

        Agent(Location last) {
            this.last = last;
        }

        @Override public boolean isEnabled() { return true; }
        @Override public boolean hasPermission() { return permission; }
        @Override public Location getLastLocation() { return last; }
    }
}
