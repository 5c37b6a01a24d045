/*
 * Checks when FrameMetricsMonitor keeps a measurement for an activity. The helper builds the
 * monitor over the test application with a config whose enabled flag is chosen and a new
 * FrameStats for each supply. Its executor is Runnable::run, so any work handed to it runs on the
 * calling thread.
 */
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
import org.robolectric.android.controller.ActivityController;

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
        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = first.get();
        Activity another = second.get();

        // With reporting off, tracking stores nothing.
        FrameMetricsMonitor off = monitor(false);
        off.trackActivity(activity);
        assertTrue(off.measurements.isEmpty());

        FrameMetricsMonitor on = monitor(true);
        on.trackActivity(activity);
        on.trackActivity(another);
        // Both activities are instances of Activity, so the second track finds the class already
        // present and one measurement remains.
        assertEquals(1, on.measurements.size());

        // The returned future is already done when checked, and the class's entry is gone.
        assertTrue(on.untrackActivity(activity).isDone());
        assertTrue(on.measurements.isEmpty());

        // Both controllers are taken through the rest of the lifecycle once the checks are done.
        first.pause().stop().destroy();
        second.pause().stop().destroy();
    }
}
