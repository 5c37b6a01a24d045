/*
 * Tests RouteSnapper's two ways of moving a point against a plan made of three boxes. The tests
 * expect snapToEdge to return the edge crossing nearest the input along the line from the first
 * point, or the first point itself when it lies outside. They expect snapToMidpoint to move the
 * input halfway toward the cutter until it falls inside. box builds each rectangle in units of U.
 */
package com.google.android.apps.gmm.location.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.apps.gmm.map.api.model.GeoPoint;
import com.google.android.apps.gmm.map.api.model.MultiPolygon;
import com.google.android.apps.gmm.map.api.model.Polygon;
import com.google.android.apps.gmm.map.api.model.Shape;
import java.util.Arrays;
import org.junit.Test;

public class RouteSnapperTest {
    /**
     * Scale from box units to GeoPoint units: box(0, 0, 10, 20) spans 0 to 1000000 by 0 to
     * 2000000.
     */
    private static final int U = 100000;

    // A U shape: two tall arms joined by a low bottom block.
    private static final com.google.android.libraries.navigation.internal.fg.a_2 PLAN =
            new com.google.android.libraries.navigation.internal.fg.a_2(new MultiPolygon(Arrays.<Shape>asList(
                    box(0, 0, 10, 20), box(10, 0, 20, 10), box(20, 0, 30, 20))));

    @Test
    public void snapsToTheOuterEdgeCrossingNearestTheInput() {
        GeoPoint cutter = new GeoPoint(5 * U, 15 * U);
        GeoPoint input = new GeoPoint(25 * U, 15 * U);

        // The line leaves the left arm at x = 10 and enters the right arm at x = 20.
        assertEquals(new GeoPoint(20 * U, 15 * U), RouteSnapper.snapToEdge(cutter, input, PLAN));

        GeoPoint outside = new GeoPoint(15 * U, 15 * U);
        // (15, 15) lies in the gap between the arms, above the bottom block that ends at y = 10,
        // so the same object comes back.
        assertSame(outside, RouteSnapper.snapToEdge(outside, input, PLAN));
    }

    @Test
    public void movesTheInputHalfwayUntilItIsInsideThePlan() {
        GeoPoint cutter = new GeoPoint(5 * U, 5 * U);
        GeoPoint snapped = RouteSnapper.snapToMidpoint(cutter, new GeoPoint(45 * U, 5 * U), PLAN);

        // 45 -> 25 is inside the right arm after one halving.
        assertEquals(25 * U, snapped.x, 2);
        assertTrue(PLAN.b.contains(snapped));
        // With a null plan, the cutter itself is returned.
        assertSame(cutter, RouteSnapper.snapToMidpoint(cutter, new GeoPoint(5 * U, 5 * U), null));
    }

    private static Polygon box(int x0, int y0, int x1, int y1) {
        return new Polygon(Arrays.asList(new GeoPoint(x0 * U, y0 * U), new GeoPoint(x1 * U, y0 * U),
                new GeoPoint(x1 * U, y1 * U), new GeoPoint(x0 * U, y1 * U)));
    }
}
