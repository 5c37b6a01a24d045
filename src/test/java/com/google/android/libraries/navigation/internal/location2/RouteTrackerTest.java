/*
 * Checks that RouteTracker moves a simulated location along a two-point route, from 0 to 0.01
 * degrees of longitude on the equator, using a clock fixed at 1000 ms wall time.
 */
package com.google.android.libraries.navigation.internal.location2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.apps.gmm.map.api.model.GeoPoint;
import com.google.android.libraries.navigation.internal.route2.NavStep;
import com.google.android.libraries.navigation.internal.route2.RouteSegment2;
import com.google.android.libraries.navigation.internal.time.Clock;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RouteTrackerTest {

    @Test
    public void theSimulatedPositionMovesAlongTheRouteAtItsSpeedUntilTheEnd() {
        RouteSegment2 route = new RouteSegment2(
                Arrays.asList(GeoPoint.fromLatLng(0, 0), GeoPoint.fromLatLng(0, 0.01)), new NavStep[0]);
        Clock clock = new Clock() {
            @Override
            public long currentTimeMillis() {
                return 1000;
            }

            @Override
            public long elapsedRealtime() {
                return 0;
            }
        };
        RouteTracker tracker = new RouteTracker(route, 100, 0, clock);
        assertEquals(0, tracker.location.getLongitude(), 1e-5);

        // 5000 ms at 100 m/s is 500 m.
        assertTrue(tracker.advance(5000));
        // 500 m east along the equator, heading east.
        assertEquals(500 / 111319.49, tracker.location.getLongitude(), 1e-5);
        assertEquals(90, tracker.location.getBearing(), 1);
        // The fix time is the clock's 1000 plus the 5000 advanced.
        assertEquals(6000, tracker.location.getTime());

        // 0.01 degrees is about 1113 m, so another 2000 m overshoots; the location stops at the
        // route's end, and the next advance returns false.
        assertTrue(tracker.advance(20000));
        assertEquals(0.01, tracker.location.getLongitude(), 1e-5);
        assertFalse(tracker.advance(1000));
    }
}
