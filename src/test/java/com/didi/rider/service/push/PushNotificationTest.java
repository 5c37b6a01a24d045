/*
 * Checks the push path from message to opened screen. A message with title, content and link is
 * shown through PushManager.showNotification, and the posted notification is read back from the
 * shadow NotificationManager under id 101. The intent saved in its content PendingIntent is then
 * handed to NotificationBroadcastReceiver by hand, because nothing delivers that broadcast in the
 * test. The receiver must start RiderMainActivity with the push link as its data.
 */
package com.didi.rider.service.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.rider.business.main.RiderMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    @Test
    public void aPushShowsANotificationWhoseTapOpensItsLink() {
        Application app = RuntimeEnvironment.getApplication();
        // The foundation listener is given the application before showNotification runs, so code
        // that reaches the application through it has one when the notification is built.
        new FoundationApplicationListener().attachBaseContext(app);
        OutsideMessage message = new OutsideMessage();
        message.mTitle = "New order";
        message.mContent = "A new delivery is waiting";
        message.mAndroidPushLink = "gsodarider://rider.didichuxing.com/main/triplist";

        PushManager.showNotification(message);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // getNotification returns null when nothing was posted under id 101, which the next assert
        // reports.
        Notification notification = shadowOf(manager).getNotification(101);
        assertNotNull(notification);
        assertEquals("A new delivery is waiting", shadowOf(notification).getContentText().toString());

        // The tap broadcasts to NotificationBroadcastReceiver, which opens the link on the main screen.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        new NotificationBroadcastReceiver().onReceive(app, tap);

        // getNextStartedActivity returns the oldest start the shadow application recorded; if the
        // receiver started nothing it is null and getComponent fails.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(RiderMainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(message.mAndroidPushLink, started.getDataString());
    }
}
