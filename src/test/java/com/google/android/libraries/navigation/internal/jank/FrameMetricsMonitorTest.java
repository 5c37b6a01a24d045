package com.google.android.libraries.navigation.internal.jank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import com.google.android.libraries.navigation.internal.factory.ListenerRegistry;
import com.google.android.libraries.navigation.internal.metrics.JankProto;
import com.google.android.libraries.navigation.internal.reporting.ReporterFactory;
import com.google.android.libraries.navigation.internal.time.Clock;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FrameMetricsMonitorTest {

    private static FrameMetricsMonitor monitor(boolean enabled) {
        Application app = RuntimeEnvironment.getApplication();
        MonitorConfig config = MonitorConfig.builder().setEnabled(enabled).build();
        return new FrameMetricsMonitor(new ReporterFactory(), app, new ListenerRegistry(app), () -> config,
                new BusinessAgent(), () -> new FrameStats(new Clock()), JankProto.Config::new, Runnable::run);
    }

    @Test
    public void anActivityClassIsTrackedOnceWhileReportingIsOnAndDroppedWhenUntracked() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Activity another = Robolectric.buildActivity(Activity.class).setup().get();

        FrameMetricsMonitor off = monitor(false);
        off.trackActivity(activity);
        assertTrue(off.measurements.isEmpty());

        FrameMetricsMonitor on = monitor(true);
        on.trackActivity(activity);
        on.trackActivity(another);
        assertEquals(1, on.measurements.size());

        assertTrue(on.untrackActivity(activity).isDone());
        assertTrue(on.measurements.isEmpty());
    }
}
