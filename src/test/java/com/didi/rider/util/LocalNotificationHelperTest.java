/*
 * Tests LocalNotificationHelper.showNotification with a text and a duration of 2. It must post
 * under id 103, on channel RIDER_LOCAL_CHANNEL_ID, a notification titled with the app name that
 * times out after 2000 ms. Its content intent must also be its full-screen intent and open
 * RiderMainActivity in a fresh task.
 */
package com.didi.rider.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.didi.rider.R;
import com.didi.rider.business.main.RiderMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalNotificationHelperTest {

    @Test
    public void showsAFullScreenNotificationThatOpensTheMainScreen() {
        Application app = RuntimeEnvironment.getApplication();
        LocalNotificationHelper.showNotification("Back to the app", 2);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getNotification(103);
        assertEquals("Back to the app", shadowOf(notification).getContentText().toString());
        assertEquals(app.getString(R.string.rider_app_name), shadowOf(notification).getContentTitle().toString());
        // The second argument is in seconds: 2 becomes a timeout of 2000 ms.
        assertEquals(2000, notification.getTimeoutAfter());
        assertEquals("RIDER_LOCAL_CHANNEL_ID", notification.getChannelId());
        // assertSame needs the very same PendingIntent object, not just an equal one.
        assertSame(notification.contentIntent, notification.fullScreenIntent);
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(RiderMainActivity.class.getName(), open.getComponent().getClassName());
        // Flags are compared exactly, so any extra flag on the intent fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, open.getFlags());
    }
}
