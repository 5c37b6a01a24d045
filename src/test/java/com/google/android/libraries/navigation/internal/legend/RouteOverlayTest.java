/*
 * Checks RouteOverlay.create on stub routes: where its one label goes, how many entries the start
 * and end points hold, and the heading of the end point. route builds each stub from a flat
 * coordinate list and a traffic flag.
 */
package com.google.android.libraries.navigation.internal.legend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.apps.gmm.map.api.model.aa;
import com.google.android.apps.gmm.map.api.model.af;
import com.google.android.apps.gmm.map.api.model.r;
import com.google.android.apps.gmm.map.api.model.s;
import com.google.android.libraries.navigation.internal.route2.DrawnRoute;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RouteOverlayTest {

    /**
     * Only the whole-route accessors answer: a() gives the line, b() an r built from line.a(0) and
     * line.b(), e() the flag and f() true; the indexed overloads give null.
     */
    private static DrawnRoute route(boolean traffic, int[] coordinates) {
        af line = new af(coordinates);
        r ends = new r(line.a(0), line.b());
        return new DrawnRoute() {
            @Override
            public af a() {
                return line;
            }

            @Override
            public af a(int stepIndex) {
                return null;
            }

            @Override
            public af a(int segmentIndex, int waypointIndex) {
                return null;
            }

            @Override
            public r b() {
                return ends;
            }

            @Override
            public r b(int stepIndex) {
                return null;
            }

            @Override
            public r b(int segmentIndex, int waypointIndex) {
                return null;
            }

            @Override
            public boolean e() {
                return traffic;
            }

            @Override
            public boolean f() {
                return true;
            }
        };
    }

    @Test
    public void theFirstTrafficRouteGivesTheLabelAndTheEndPointsHeading() {
        // plain runs along the second coordinate from 0 to 1000; traffic runs along the first,
        // through 500, to 1000.
        DrawnRoute plain = route(false, new int[] {0, 0, 0, 1000});
        DrawnRoute traffic = route(true, new int[] {0, 0, 500, 0, 1000, 0});
        RouteOverlay overlay =
                RouteOverlay.create(List.of(plain, traffic), null, false, List.of(), true, 0, -1, null);

        // The label sits at the traffic route's last point; the start point takes the routes' ends.
        assertEquals(1, overlay.labels.size());
        assertEquals(0.0, overlay.labels.get(0).a.a, 1e-6);
        // The label holds the d() of (1000, 0), the last point of the traffic route.
        assertEquals(new aa(1000, 0).d(), overlay.labels.get(0).a.b_4, 1e-9);
        assertEquals(0f, overlay.startPoint.a, 0);
        // Four is two ends for each of the two routes.
        assertEquals(4, overlay.startPoint.b.size());
        // Heading east (90) is a multiple of 90, so the end point also takes only the routes' ends.
        assertEquals(90f, overlay.endPoint.a, 1e-4);
        assertEquals(4, overlay.endPoint.b.size());

        // Given only the traffic route, with true in the third place and one s, no label is made
        // and the start point holds three entries.
        RouteOverlay ignored = RouteOverlay.create(
                List.of(traffic), List.of(), true, List.of(new s(1, 1)), true, 0, -1, null);
        assertTrue(ignored.labels.isEmpty());
        assertEquals(3, ignored.startPoint.b.size());

        // Without a traffic route there is no end point.
        assertNull(RouteOverlay.create(List.of(plain), null, true, List.of(), true, 0, -1, null).endPoint);
    }
}
