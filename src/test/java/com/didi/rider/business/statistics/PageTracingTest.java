/*
 * Drives real activities through Robolectric and counts only the analytics events added after an
 * index taken at the start, so events from earlier tests do not count. The main-screen test runs
 * against the local test backend and adds an extra pause and resume, yet still expects exactly one
 * render, launch, entry and leave event for the page. The splash test resets the aspect's
 * once-only state first, so that its cost is kept from the first resume.
 */
package com.didi.rider.business.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.rider.business.main.RiderMainActivity;
import com.didi.rider.business.main.SplashActivity;
import com.didi.rider.business.singleton.SingletonValue;
import com.didi.rider.data.TestBackend;
import com.didi.rider.service.location.RiderLocationService;
import com.didichuxing.omega.sdk.common.event.OmegaEvent;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Opening screens records their start times and page events. */
@RunWith(RobolectricTestRunner.class)
public class PageTracingTest {

    @Test
    public void openingTheMainScreenRecordsItsActivityAndPageEvents() throws Exception {
        TestBackend backend = TestBackend.start(true);
        try {
            // Index into the tracked list before the screen opens; count scans only from here to
            // the end.
            int before = OmegaSDK.getTrackedEvents().size();
            ActivityController<RiderMainActivity> main = Robolectric.buildActivity(RiderMainActivity.class).setup();
            // An extra pause and resume; the exact counts of 1 below show it adds no second
            // render, launch, entry or leave event.
            main.pause().resume();
            main.pause().stop().destroy();

            assertEquals(1, count(before, "soda_s_page_render_taggle", "soda_performance_class", "RiderMainActivity"));
            assertEquals(1, count(before, "soda_s_page_render_taggle", "soda_performance_class", "RiderMapPage"));
            OmegaEvent launch = TrackedEvents.last("page_launch_time");
            assertEquals(1, count(before, "page_launch_time", "pn", "RiderMapPage"));
            assertTrue((Long) launch.getAttr("main_event_time") >= 0);
            assertEquals(1, count(before, "sailing_d_x_page_entry", "pageName", "RiderMapPage"));
            assertEquals(1, count(before, "sailing_d_x_page_leave", "pageName", "RiderMapPage"));
        } finally {
            // The main screen started the location service, which outlives this test.
            RiderLocationService.getInstance().stop(RuntimeEnvironment.getApplication());
            backend.stop();
        }
    }

    @Test
    public void splashCostIsKeptOnceFromCreateToResume() {
        // Clears the aspect's once-only splash flag and the stored cost, so this test sees a first
        // report whatever ran earlier in the process.
        TraceAspect.setSplashReported(TraceAspect.aspectOf(), false);
        SingletonValue.getInstance().splashCostTime = -1;
        int before = OmegaSDK.getTrackedEvents().size();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Read right after setup has reached resume; the later resume must leave this value
        // unchanged.
        long cost = SingletonValue.getInstance().splashCostTime;
        splash.pause().resume().pause().stop().destroy();

        assertTrue(cost >= 0);
        assertEquals(cost, SingletonValue.getInstance().splashCostTime);
        assertEquals(1, count(before, "soda_s_page_render_taggle", "soda_performance_class", "SplashActivity"));
    }

    /**
     * Counts events from index from to the end whose id matches and whose attribute under key
     * equals value. Calling value.equals means a missing attribute is no match: "RiderMapPage"
     * against null gives false.
     */
    private static int count(int from, String eventId, String key, Object value) {
        int count = 0;
        for (OmegaEvent event : OmegaSDK.getTrackedEvents().subList(from, OmegaSDK.getTrackedEvents().size())) {
            if (event.getEventId().equals(eventId) && value.equals(event.getAttr(key))) {
                count++;
            }
        }
        return count;
    }
}
