/*
 * Calls one entry point from each family of traced calls (map zoom, map ready, foreground service
 * error, order settings). Each test checks that the newest event with the expected id carries the
 * call's arguments as attributes. It also checks the common fields the family adds, such as an
 * empty scene or the device brand and model.
 */
package com.didi.rider.business.statistics;

import static org.junit.Assert.assertEquals;

import android.os.Build;

import com.didi.rider.business.map.communication.BusinessAgent;
import com.didichuxing.omega.sdk.common.event.OmegaEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Each woven trace entry runs through its closure to the aspect, which records the annotated event. */
@RunWith(RobolectricTestRunner.class)
public class TraceEventFamiliesTest {

    @Test
    public void mapZoomRecordsZoomAndCommonScene() {
        MapCoreTraceUtil.traceMapZoom(15, 2);
        OmegaEvent event = TrackedEvents.last("sailing_d_x_map_zoom_ck");
        assertEquals(15, event.getAttr("zoom_level"));
        assertEquals(2, event.getAttr("zoom_type"));
        // Nothing in this test sets a scene, so the common scene attribute is empty.
        assertEquals("", event.getAttr("scene"));
    }

    @Test
    public void mapReadyReportsLoadTimeWithDevice() {
        BusinessAgent.reportMapReady(1);
        OmegaEvent event = TrackedEvents.last("tech_sailing_d_map_module_load_to_ready_time");
        // Comparing with Build.BRAND and Build.MODEL keeps the test independent of the device
        // Robolectric reports.
        assertEquals(Build.BRAND, event.getAttr("brand"));
        assertEquals(Build.MODEL, event.getAttr("model"));
        assertEquals(1, event.getAttr("map_type"));
    }

    @Test
    public void foregroundServiceErrorRecordsTheError() {
        ForegroundServiceTraceUtil.traceStartServiceError("not allowed");
        assertEquals("not allowed",
                TrackedEvents.last("tech_sailing_d_start_foreground_service_error").getAttr("error"));
    }

    @Test
    public void settingsClickRecordsTheChoice() {
        OrderSettingTraceUtil.trackPurchasingOrderSd(1, 2, 0);
        OmegaEvent event = TrackedEvents.last("sailing_d_x_order_preference_purchasing_orders_sd");
        assertEquals(1, event.getAttr("pre_type"));
        assertEquals(2, event.getAttr("type"));
        assertEquals(0, event.getAttr("error_code"));
    }
}
