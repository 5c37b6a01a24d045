/*
 * Tests LineRoutePlanHelper.planRoute, which answers through a RouteCalculateListener once
 * main-looper work has run. Each test therefore idles the main looper before it reads any result.
 * The listener appends either the list of legs or the error text to one shared list, so the list's
 * size and element types show how many answers came and of which kind. Omega's tracked events are
 * counted to see how many searches ran and whether an error was reported.
 */
package com.didi.rider.flutter.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.didi.common.map.model.LatLng;
import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didichuxing.omega.sdk.common.event.OmegaEvent;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Route lines: one leg of points between each two stops; a failed search is tried once more, then reported. */
@RunWith(RobolectricTestRunner.class)
public class LineRoutePlanHelperTest {

    /**
     * Holds a List<List<LatLng>> for each success and a String for each failure, in arrival order.
     * JUnit builds a new test instance per method, so each test starts with this list empty.
     */
    private final List<Object> results = new ArrayList<>();
    private final LineRoutePlanHelper.RouteCalculateListener listener = new LineRoutePlanHelper.RouteCalculateListener() {
        @Override
        public void onSuccess(List<List<LatLng>> latLngSet) {
            results.add(latLngSet);
        }

        @Override
        public void onFail(String error) {
            results.add(error);
        }
    };

    @Before
    public void setUp() {
        new FoundationApplicationListener().onCreate(RuntimeEnvironment.getApplication());
    }

    /**
     * Scans every event tracked so far in the process. That is why the retry test compares against
     * a count taken before it acts rather than against an absolute number.
     */
    private static int count(String eventId) {
        int count = 0;
        for (OmegaEvent event : OmegaSDK.getTrackedEvents()) {
            if (event.getEventId().equals(eventId)) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void plansOneLegBetweenEachTwoPoints() {
        LatLng start = new LatLng(22.54, 114.05);
        LatLng stop = new LatLng(22.55, 114.06);
        LatLng end = new LatLng(22.56, 114.07);
        // A start, one stop and an end give two legs, start to stop and stop to end. In each leg,
        // point 1 is that leg's destination.
        new LineRoutePlanHelper().planRoute(start, end, Collections.singletonList(stop), listener);
        shadowOf(Looper.getMainLooper()).idle();

        List<List<LatLng>> legs = (List<List<LatLng>>) results.get(0);
        assertEquals(2, legs.size());
        assertEquals(stop.latitude, legs.get(0).get(1).latitude, 1e-5);
        assertEquals(end.longitude, legs.get(1).get(1).longitude, 1e-5);
        // The error event is never tracked when the search succeeds.
        assertEquals(0, count("tech_sailing_d_monitor_route_calculation_error"));
    }

    @Test
    public void aFailedSearchIsRetriedOnceThenReported() {
        int searches = count("tech_sailing_d_monitor_route_calculation");
        // A latitude of 95 lies outside the valid range of -90 to 90, so every search for this
        // route fails.
        new LineRoutePlanHelper().planRoute(new LatLng(22.54, 114.05), new LatLng(95, 114.07),
                Collections.emptyList(), listener);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, results.size());
        assertEquals(String.class, results.get(0).getClass());
        // Two searches are tracked, the first attempt and the single retry, yet only one error
        // string reaches the listener.
        assertEquals(searches + 2, count("tech_sailing_d_monitor_route_calculation"));
    }

    @Test
    public void onlyTheLatestRequestIsAnswered() {
        LineRoutePlanHelper helper = new LineRoutePlanHelper();
        helper.planRoute(new LatLng(22.54, 114.05), new LatLng(22.56, 114.07), Collections.emptyList(), listener);
        try {
            Thread.sleep(2);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // The second request replaces the first before the looper runs, so the first one's answer
        // must not reach the listener.
        helper.planRoute(new LatLng(22.54, 114.05), new LatLng(22.58, 114.09), Collections.emptyList(), listener);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, results.size());
        List<List<LatLng>> legs = (List<List<LatLng>>) results.get(0);
        // 22.58 is the second request's end point, so the single answer belongs to the later
        // request.
        assertEquals(22.58, legs.get(0).get(1).latitude, 1e-5);
    }
}
