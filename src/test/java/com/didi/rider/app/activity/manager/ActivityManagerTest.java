/*
 * Test of ActivityManager's activity stack, driven by Robolectric activity lifecycles. It checks
 * that the top is the newest live activity, that lookups match the exact class, and that a
 * listener registered for one class hears only that class's create and destroy events.
 */
package com.didi.rider.app.activity.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityManagerTest {

    /**
     * OtherActivity extends Activity. That shows matching is by exact class: a lookup of
     * Activity.class is not answered by this subclass.
     */
    public static class OtherActivity extends Activity {
    }

    @Test
    public void tracksTheStackAndFansOutByExactClass() {
        ActivityManager manager = ActivityManager.getInstance();
        List<String> events = new ArrayList<>();
        // The listener is registered for OtherActivity only, and it records created and destroyed
        // events.
        manager.registerActivityLifecycleListener(OtherActivity.class, new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                events.add("created " + activity.getClass().getSimpleName());
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                events.add("destroyed " + activity.getClass().getSimpleName());
            }
        });

        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<OtherActivity> second = Robolectric.buildActivity(OtherActivity.class).setup();
        // The activity set up last is the top of the stack.
        assertSame(second.get(), manager.getTopActivity());
        assertTrue(manager.hasActivity(Activity.class));
        // findActivity returns the plain Activity even though the subclass instance is newer.
        assertSame(first.get(), manager.findActivity(Activity.class));

        second.pause().stop().destroy();
        // After the top is destroyed, the earlier activity becomes the top again.
        assertSame(first.get(), manager.getTopActivity());
        assertFalse(manager.hasActivity(OtherActivity.class));
        first.pause().stop().destroy();
        assertFalse(manager.hasActivity(Activity.class));
        // Only the subclass's two events were recorded, in order, so the plain Activity never
        // reached this listener.
        assertEquals(List.of("created OtherActivity", "destroyed OtherActivity"), events);
    }
}
