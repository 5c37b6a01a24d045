/*
 * Exercises the in-app notification queue under Robolectric by showing banners on a host activity
 * and checking which banner is attached. Tests build notifications with banner, let the main
 * looper run with idle after every queue change, and read visibility through shown. Dismissal goes
 * through a static call by type, so queued notifications can outlive a test. For that reason
 * tearDown dismisses the two types the headless test leaves behind and idles before the next test
 * starts.
 */
package com.didi.rider.widget.notification;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.didi.rider.R;
import com.didi.rider.testing.PageHostActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {

    /**
     * Every banner is collapsible and has the same icon and view class, so the tests vary only
     * type, priority and text.
     */
    private static Notification<RiderNotificationView.Data> banner(Activity activity, int type, int priority, String text) {
        return new Notification<RiderNotificationView.Data>()
                .setType(type)
                .setPriority(priority)
                .setCollapsible(true)
                .setView(new RiderNotificationView(activity))
                .setData(RiderNotificationView.Data.build().setContent(text).setIconRes(R.drawable.rider_ic_notice_common));
    }

    /**
     * Advances the main looper by one simulated second so that work posted by show, dismiss or a
     * touch runs before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @After
    public void tearDown() {
        Notification.dismiss(NotificationTypes.notificationTypeFive);
        Notification.dismiss(NotificationTypes.notificationTypeSix);
        idle();
    }

    /**
     * A banner counts as shown only when its view has a parent and that parent is attached to a
     * window, so a view that was never added reads as hidden.
     */
    private static boolean shown(Notification<?> notification) {
        View view = notification.getView().getView();
        return view.getParent() != null && ((View) view.getParent()).isAttachedToWindow();
    }

    @Test
    public void topPriorityShowsAndSwipeUpRevealsTheNext() {
        Activity activity = Robolectric.buildActivity(PageHostActivity.class).setup().get();
        Notification<RiderNotificationView.Data> low = banner(activity, NotificationTypes.notificationTypeOne, 1000, "low");
        Notification<RiderNotificationView.Data> high = banner(activity, NotificationTypes.notificationTypeTwo, 7000, "high");

        low.show();
        idle();
        high.show();
        idle();
        // Priority 7000 outranks 1000, so the later high banner takes the slot and low waits
        // behind it.
        assertTrue(shown(high));
        assertFalse(shown(low));

        // The banner's parent is the container that handles the swipe, so touches go to it rather
        // than to the banner view.
        View container = (View) high.getView().getView().getParent();
        long now = SystemClock.uptimeMillis();
        // Down at y=100 then a move to y=40 is a 60-pixel upward drag, which the test expects to
        // collapse the top banner and reveal the queued one.
        container.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 100, 0));
        container.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 10, 40, 0));
        idle();
        assertFalse(shown(high));
        assertTrue(shown(low));
    }

    @Test
    public void hidingAHeadThatNeverShowedRevealsTheNext() {
        Activity activity = Robolectric.buildActivity(PageHostActivity.class).setup().get();
        // Without a view it has no activity, so it heads the queue but is never built.
        Notification<RiderNotificationView.Data> headless = new Notification<RiderNotificationView.Data>()
                .setType(NotificationTypes.notificationTypeFive)
                .setPriority(9000);
        Notification<RiderNotificationView.Data> next = banner(activity, NotificationTypes.notificationTypeSix, 8000, "next");

        headless.show();
        idle();
        next.show();
        idle();
        // next, at priority 8000, sits behind the 9000-priority head that is never built, so it
        // stays hidden while that head is queued.
        assertFalse(shown(next));

        // Removing the unbuilt head must still advance the queue; only after this does next get
        // built and attached.
        Notification.dismiss(NotificationTypes.notificationTypeFive);
        idle();
        assertTrue(shown(next));
    }
}
