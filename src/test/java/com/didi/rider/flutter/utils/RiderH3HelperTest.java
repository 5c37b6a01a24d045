/*
 * Checks that RiderH3Helper turns a region id, sent as the decimal string of a 64-bit H3 index,
 * into the corner points of its hexagon. initH3Lib must run before getRegionBoundary. The cell
 * gives six corners, each within 0.01 degrees of 37.776, -122.418.
 */
package com.didi.rider.flutter.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.rlab.uni_foundation.map.RoutePoint;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RiderH3HelperTest {

    @Test
    public void heatMapRegionIdGivesItsHexagonCorners() {
        RiderH3Helper helper = new RiderH3Helper();
        helper.initH3Lib();

        // H3 cell 8928308280fffff (resolution 9, San Francisco) as the decimal id the server sends.
        List<RoutePoint> corners = helper.getRegionBoundary(String.valueOf(0x8928308280fffffL));

        assertEquals(6, corners.size());
        for (RoutePoint corner : corners) {
            assertTrue(Math.abs(corner.getLatitude() - 37.776) < 0.01);
            // The longitude is negative, so adding 122.418 gives its distance from -122.418.
            assertTrue(Math.abs(corner.getLongitude() + 122.418) < 0.01);
        }
    }
}
