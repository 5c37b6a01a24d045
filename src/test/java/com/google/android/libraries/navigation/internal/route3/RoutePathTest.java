/*
 * Tests RoutePath geometry and RouteMatch bookkeeping. probabilityNear and locateAt work as
 * inverses on a path built with curveTo or lineTo. probabilityNear turns a point into a distance
 * along the path, and locateAt turns a distance back into a point, stopping at the path's end.
 * RouteMatch gathers MatchedSegment entries by route id and averages their probabilities over a
 * range.
 */
package com.google.android.libraries.navigation.internal.route3;

import static org.junit.Assert.assertEquals;

import com.google.android.apps.gmm.map.api.model.GeoPoint;
import com.google.android.libraries.navigation.internal.afe.ci;
import org.junit.Test;

public class RoutePathTest {

    @Test
    public void aBowedCurveIsSplitAndLocatedAlongItsQuadratic() {
        GeoPoint start = new GeoPoint(0, 0);
        GeoPoint control = new GeoPoint(0, 1000);
        GeoPoint end = new GeoPoint(2000, 0);
        RoutePath path = new RoutePath(start).curveTo(control, end);
        // At t = 0.5 the quadratic point is 0.25·start + 0.5·control + 0.25·end, which is halfway
        // between the control point and the chord's midpoint.
        GeoPoint curveMid = RoutePath.quadraticPoint(start, control, end, 0.5, null);

        // The point nearest the curve's middle lies on the path: locating at that distance lands on it.
        GeoPoint located = new GeoPoint();
        path.locateAt(path.probabilityNear(curveMid), located);
        // The 25-unit tolerance absorbs the difference between the exact curve and the path that
        // locateAt walks.
        assertEquals(curveMid.x, located.x, 25);
        assertEquals(curveMid.y, located.y, 25);

        // Past the end, the very end of the path is returned.
        path.locateAt(1e9, located);
        assertEquals(end, located);
    }

    @Test
    public void theNearestSegmentGivesTheDistanceAlongThePath() {
        RoutePath path = new RoutePath(new GeoPoint(0, 0))
                .lineTo(new GeoPoint(1000, 0))
                .lineTo(new GeoPoint(1000, 1000));
        GeoPoint onSecondLeg = new GeoPoint(1100, 400);
        // The nearest point to (1100, 400) is (1000, 400) on the second leg, which is 1000 + 400
        // units along the path. Dividing by the start point's scale turns those units into the
        // expected meters.
        double expectedMeters = (1000 + 400) / new GeoPoint(0, 0).scale();

        assertEquals(expectedMeters, path.probabilityNear(onSecondLeg), 1e-6);
    }

    @Test
    public void averageProbabilityIsWeightedBySegmentProbabilityOfTheRoute() {
        RouteMatch match = new RouteMatch();
        // With no segments, the average is 0 rather than a division by zero.
        assertEquals(0, match.averageProbability(7, 0, 10), 0);

        // Route 7's two probabilities sum to 0.5. That is the divisor in the expected 0.2 / 0.5,
        // where 0.2 comes from the one segment wholly inside [0, 10].
        match.addSegment(new MatchedSegment(routes(7), 0.2f, 0, 10, true));
        match.addSegment(new MatchedSegment(routes(7), 0.3f, 10, 20, true));
        match.addSegment(new MatchedSegment(routes(8), 0.5f, 0, 20, false));

        // The first segment lies wholly in [0, 10]; the second only touches it.
        assertEquals(0.2 / 0.5, match.averageProbability(7, 0, 10), 1e-6);
        assertEquals(0.5, match.onSegmentProbability(), 1e-6);
        // After removeRoute(7), only route 8's segment still matches.
        match.removeRoute(7);
        assertEquals(false, match.matchesRoute(7));
        assertEquals(true, match.matchesRoute(8));
    }

    /**
     * Wraps a single route id in the ci that MatchedSegment takes.
     */
    private static ci routes(long id) {
        ci ids = new ci();
        ids.add(id);
        return ids;
    }
}
