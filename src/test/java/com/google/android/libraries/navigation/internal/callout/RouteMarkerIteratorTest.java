/*
 * Checks the order and limits of RouteMarkerIterator, which samples points along a polyline inside
 * a viewport and pairs each point with route anchors. A stub map object supplies only a viewport
 * rectangle. Each test drains the iterator through hasNext and next and compares the collected
 * points and anchors with expected sequences. The first test traces the centre-out order and the
 * anchor rotation; the second clips the line to half its length and hits the cap.
 */
package com.google.android.libraries.navigation.internal.callout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.graphics.Rect;

import com.google.android.apps.gmm.map.api.model.MapViewport;
import com.google.android.apps.gmm.map.api.model.Polyline;
import com.google.android.libraries.navigation.internal.labels.CalloutPlacement;
import com.google.android.libraries.navigation.internal.mapview.MapObject;
import com.google.android.libraries.navigation.internal.yx.ImmutableList;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RouteMarkerIteratorTest {
    /**
     * Three separate anonymous instances, because the assertions compare anchors by identity.
     */
    private final CalloutPlacement.Anchor a = new CalloutPlacement.Anchor() {};
    private final CalloutPlacement.Anchor b = new CalloutPlacement.Anchor() {};
    private final CalloutPlacement.Anchor c = new CalloutPlacement.Anchor() {};

    /**
     * The stub answers only with a viewport over the given bounds; its other method returns null.
     */
    private static MapObject view(Rect bounds) {
        return new MapObject() {
            @Override
            public MapViewport getViewport() {
                return new MapViewport(bounds);
            }

            @Override
            public com.google.android.libraries.navigation.internal.eo.y a() {
                return null;
            }
        };
    }

    @Test
    public void pointsRadiateFromTheMiddleAndEachPointGoesToEveryRouteStartingWithTheCurrent() {
        // A horizontal line from x 0 to 1000 at y 0; the viewport below spans 0 to 2000, so the
        // whole line lies inside it.
        Polyline path = new Polyline(new int[] {0, 0, 1000, 0});
        // Passing b as the current anchor makes every point's pairs start at b and then wrap round
        // the list: b, c, a.
        RouteMarkerIterator iterator = new RouteMarkerIterator(
                view(new Rect(0, -10, 2000, 10)), path, b,
                ImmutableList.<CalloutPlacement.Anchor>builder().a(a).a(b).a(c).a());

        List<Integer> xs = new ArrayList<>();
        List<CalloutPlacement.Anchor> routes = new ArrayList<>();
        while (iterator.hasNext()) {
            PointRoutePair pair = iterator.next();
            xs.add(pair.point.x);
            routes.add(pair.route);
        }
        // Ten samples a tenth of the length apart, 10 x 3 pairs, under the cap of 40.
        assertEquals(30, xs.size());
        // The fourth entry is b again: it is the first pair of the second point, so the rotation
        // restarts at the current anchor for every point.
        assertEquals(List.of(b, c, a, b), routes.subList(0, 4));
        List<Integer> order = new ArrayList<>();
        // Stepping by three takes only the first pair of each point, which gives one x per sample.
        for (int i = 0; i < xs.size(); i += 3) {
            order.add(xs.get(i));
        }
        // The samples start at the midpoint 500 and alternate one step down and one step up; the
        // end point 1000 never appears.
        assertEquals(List.of(500, 400, 600, 300, 700, 200, 800, 100, 900, 0), order);
    }

    @Test
    public void onlyThePartInsideTheViewportIsSampledAndAtMostFortyPairsAreEmitted() {
        Polyline path = new Polyline(new int[] {0, 0, 1000, 0});
        ImmutableList<CalloutPlacement.Anchor> five = ImmutableList.<CalloutPlacement.Anchor>builder()
                .a(a).a(b).a(c).a(new CalloutPlacement.Anchor() {}).a(new CalloutPlacement.Anchor() {}).a();
        RouteMarkerIterator iterator = new RouteMarkerIterator(
                view(new Rect(0, -10, 500, 10)), path, null, five);

        int count = 0;
        int maxX = 0;
        while (iterator.hasNext()) {
            PointRoutePair pair = iterator.next();
            // With five anchors and no current one, the anchors cycle in list order, so the
            // running count modulo 5 picks the expected anchor.
            assertSame(five.get(count % 5), pair.route);
            maxX = Math.max(maxX, pair.point.x);
            count++;
        }
        // The clipped half is sampled every 50; the cap drops its last two points, 450 and 0.
        assertEquals(40, count);
        // The clipped half runs from 0 to 500 with its middle at 250, giving 250, 200, 300, 150,
        // 350, 100, 400, 50; eight points times five anchors fill the cap exactly.
        assertEquals(400, maxX);
        // The iterator stays exhausted once the cap is reached.
        assertFalse(iterator.hasNext());
    }
}
