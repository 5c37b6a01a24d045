package com.didi.rider.business.statistics;

import static org.junit.Assert.assertEquals;

import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.rider.service.location.TrackingLocationListener;
import com.didichuxing.bigdata.dp.locsdk.LocError;
import com.didichuxing.omega.sdk.common.event.OmegaEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Failures the app meets are recorded as their quality-monitor events. */
@RunWith(RobolectricTestRunner.class)
public class QualityMonitorTest {

    @Test
    public void locationErrorRecordsCodeMessageAndState() {
        if (FoundationApplicationListener.getApplication() == null) {
            new FoundationApplicationListener().onCreate(RuntimeEnvironment.getApplication());
        }
        LocError error = new LocError(101);
        error.setMessage("no provider");
        new TrackingLocationListener().onLocationError(101, error);
        OmegaEvent event = TrackedEvents.last(TrackConstant.ErrorName.MONITOR_LOCATION_ERROR);
        assertEquals(101, event.getAttr("error_code"));
        assertEquals(error.getErrorMessage(), event.getAttr("error_msg"));
        assertEquals(1, event.getAttr("foreground"));
        assertEquals(0, event.getAttr("online"));
        assertEquals(0, event.getAttr("has_trip"));
    }
}
