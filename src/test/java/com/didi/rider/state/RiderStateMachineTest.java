/*
 * Tests the RiderStateMachine singleton in two ways. Listeners must get one callback per setOnline
 * change and stop getting them once removed. Going online must start RiderForegroundService, which
 * posts a foreground notification with id 104, and going offline must stop it. The service start
 * and stop are read from what the shadow application recorded, so each assert depends on the
 * setOnline call just before it.
 */
package com.didi.rider.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;

import com.didi.rider.app.service.RiderForegroundService;

import com.didi.rider.state.event.StateListener;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RiderStateMachineTest {

    @Test
    public void goingOnlineAndOfflineNotifiesTheListeners() {
        // Records callbacks in order; the final assert expects exactly online then offline.
        List<String> events = new ArrayList<>();
        StateListener listener = new StateListener() {
            @Override
            public void onStateOnline() {
                events.add("online");
            }

            @Override
            public void onStateOffline() {
                events.add("offline");
            }
        };
        RiderStateMachine machine = RiderStateMachine.getInstance();
        machine.addListener(listener);
        machine.setOnline(true);
        assertTrue(machine.isOnline());
        machine.setOnline(false);
        assertFalse(machine.isOnline());
        machine.removeListener(listener);
        // The listener is already removed, so this transition must add nothing, which keeps events
        // at two entries.
        machine.setOnline(true);
        assertEquals(List.of("online", "offline"), events);
    }

    @Test
    public void goingOnlineStartsTheKeepAliveForegroundServiceAndGoingOfflineStopsIt() {
        Application application = RuntimeEnvironment.getApplication();
        // the start's async part registers the keep-alive listener
        shadowOf(Looper.getMainLooper()).idle();
        // This call is what records the service start read on the next line.
        RiderStateMachine.getInstance().setOnline(true);
        Intent started = shadowOf(application).getNextStartedService();
        assertEquals(RiderForegroundService.class.getName(), started.getComponent().getClassName());
        // The shadow only records the start intent, so the service is built from that intent and
        // created here; creating it must be enough to put it in the foreground.
        RiderForegroundService service = Robolectric.buildService(RiderForegroundService.class, started).create().get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        // The foreground notification must use id 104 and show the rider_notice_title string as
        // its text.
        assertEquals(104, shadowOf(service).getLastForegroundNotificationId());
        assertEquals(application.getString(com.didi.rider.R.string.rider_notice_title),
                shadowOf(notification).getContentText().toString());

        // Going offline must record a stop of the same service class.
        RiderStateMachine.getInstance().setOnline(false);
        assertEquals(RiderForegroundService.class.getName(),
                shadowOf(application).getNextStoppedService().getComponent().getClassName());
    }
}
