/*
 * Shows a top banner through NotificationUtils on a PageHostActivity. Its texts are read by
 * walking every view that the activity's shadow window manager holds, not the activity's layout.
 * The test also builds a notification with an empty second text and checks that only one TextView
 * results. After each test the notificationTypeOne banner is dismissed and the looper idled,
 * because the queue is shared across tests.
 */
package com.didi.rider.business.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.didi.rider.testing.PageHostActivity;
import com.didi.rider.widget.notification.Notification;
import com.didi.rider.widget.notification.NotificationTypes;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class NotificationUtilsTest {

    /**
     * Depth-first, in child order; TextView subclasses count as text, and other leaves add
     * nothing.
     */
    private static void texts(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @After
    public void dismissTheBanner() {
        // The queue outlives the test; the next one starts without this banner.
        Notification.dismiss(NotificationTypes.notificationTypeOne);
        // One second of looper time lets the dismissal's posted work finish before the next test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void showsThePushMessageAsATopBanner() {
        Activity activity = Robolectric.buildActivity(PageHostActivity.class).setup().get();

        NotificationUtils.show(activity, "New order", "Pick up at Tacos El Rey");
        // The banner is shown through posted work, so a second of looper time passes before the
        // windows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        List<String> shown = new ArrayList<>();
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getSystemService(Context.WINDOW_SERVICE));
        for (View window : windows.getViews()) {
            texts(window, shown);
        }
        // The title and message are expected as a single text joined by one space. The failure
        // message lists everything that was found.
        assertTrue(shown.toString(), shown.contains("New order Pick up at Tacos El Rey"));
        List<String> titleOnly = new ArrayList<>();
        // With an empty message only the title's TextView is built, so the walk finds exactly one
        // text.
        texts(NotificationUtils.buildNotification(activity, "Offline", "").getView().getView(), titleOnly);
        assertEquals(1, titleOnly.size());
    }
}
