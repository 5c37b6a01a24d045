/*
 * Checks the launch-duration event. Each start of the clock sends it once, with a non-negative
 * time. Its operation code is 0 when the process runs in the foreground and 1 when the process is
 * listed with service importance. The initializer's onCreate starts the clock. The test calls
 * LaunchTimeHelper.start before the second onCreate so a second report can be made in the same
 * process.
 */
package com.didi.rider.business.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.didi.rider.app.application.StatisticsInitializer;
import com.didichuxing.omega.sdk.common.event.OmegaEvent;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTimeHelperTest {

    @Test
    public void launchDurationIsReportedOnceWithItsLaunchType() {
        Application application = RuntimeEnvironment.getApplication();
        // Loading the registered initializer starts the clock; a foreground process is a foreground launch.
        new StatisticsInitializer().onCreate(application);
        LaunchTimeHelper.getInstance().trackAppRunDuration();
        // This second call must add nothing; the count of 1 below shows the report is sent once
        // per start.
        LaunchTimeHelper.getInstance().trackAppRunDuration();
        assertEquals(1, TrackedEvents.count("tech_app_application_duration"));
        OmegaEvent event = TrackedEvents.last("tech_app_application_duration");
        assertTrue((Long) event.getAttr("time") >= 0);
        assertEquals(0, event.getAttr("operation"));

        // A process brought up for a service is a background launch.
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        info.processName = application.getPackageName();
        info.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE;
        // The ActivityManager shadow returns this list, so the app finds its own process name with
        // service importance.
        shadowOf((ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(info));
        LaunchTimeHelper.getInstance().start();
        new StatisticsInitializer().onCreate(application);
        LaunchTimeHelper.getInstance().trackAppRunDuration();
        assertEquals(1, TrackedEvents.last("tech_app_application_duration").getAttr("operation"));
    }
}
