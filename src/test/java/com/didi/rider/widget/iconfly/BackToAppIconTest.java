/*
 * Exercises the floating back-to-app icon through IconFlyManager. setUp starts the backend and
 * registers a listener that records each page the manager adds. tearDown removes those pages and
 * resets trip and work status over the Flutter message channels. The first test makes the rider
 * online with a trip, reports the process as cached and stops the main activity, then finds the
 * icon among the shadow window manager's views by its content description and taps it. The second
 * test checks that a refused addView does not stop a later show from attaching one page.
 */
package com.didi.rider.widget.iconfly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.didi.rider.R;
import com.didi.rider.business.main.RiderMainActivity;
import com.didi.rider.data.TestBackend;
import com.didi.rider.widget.iconfly.base.BaseIconFlyView;
import com.didi.rider.widget.iconfly.base.IconFlyManager;
import com.didi.rlab.rnacho.RNacho;
import com.didichuxing.apollo.sdk.ApolloSdk;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.StandardMessageCodec;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The floating icon that an online rider with a trip gets when the app goes to the background.
 */
@RunWith(RobolectricTestRunner.class)
public class BackToAppIconTest {

    private TestBackend backend;
    private ActivityController<RiderMainActivity> main;
    private final List<BaseIconFlyView> pages = new ArrayList<>();
    /**
     * Kept as one instance, so tearDown removes exactly the listener setUp added.
     */
    private final IconFlyManager.FloatPageManagerListener pageAdded = pages::add;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start(true);
        IconFlyManager.getInstance().addListener(pageAdded);
    }

    @After
    public void tearDown() throws Exception {
        IconFlyManager.getInstance().removeListener(pageAdded);
        // Removes every page seen during the test, so the singleton manager holds none of them
        // afterwards.
        pages.forEach(IconFlyManager.getInstance()::removePage);
        // Undoes the trip id and work status that the tests send in, using the same channels.
        fromFlutter("setTripId", "id", "");
        fromFlutter("setRiderWorkStatus", "workStatus", 0);
        ApolloSdk.init(RuntimeEnvironment.getApplication());
        main.destroy();
        backend.stop();
    }

    /**
     * Plays the Dart side: sends a one-entry map on the TripService.<method> channel of the
     * engine, encoded with StandardMessageCodec, as a Flutter call into the app would arrive.
     */
    private static void fromFlutter(String method, String key, Object value) {
        new BasicMessageChannel<>(RNacho.getInstance().getFlutterEngine().getDartExecutor().dartSide(),
                "com.didi.rlab.uni_api.TripService." + method, new StandardMessageCodec())
                .send(Collections.singletonMap(key, value));
    }

    /**
     * Makes ActivityManager list the app's own process as the only running process, with the given
     * importance, so a lookup of running processes sees that value.
     */
    private static void setImportance(Application app, int importance) {
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = app.getPackageName();
        process.importance = importance;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
    }

    /**
     * True when view or a descendant has label as its content description; the icon is found this
     * way, not by id.
     */
    private static boolean hasLabel(View view, String label) {
        ArrayList<View> found = new ArrayList<>();
        view.findViewsWithText(found, label, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return !found.isEmpty();
    }

    @Test
    public void backgroundShowsTheIconAndATapBringsTheAppBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Overlay permission and the icon toggle are set before the activity starts.
        ShadowSettings.setCanDrawOverlays(true);
        ApolloSdk.loadToggles("{\"D_global_android_icon_fly\":{\"allow\":true}}");
        main = Robolectric.buildActivity(RiderMainActivity.class).setup();
        fromFlutter("setRiderWorkStatus", "workStatus", 1);
        fromFlutter("setTripId", "id", "trip-7");

        // The importance is set before pause and stop, so the process already reports as cached
        // when the activity leaves the foreground.
        setImportance(app, ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
        main.pause().stop();
        shadowOf(Looper.getMainLooper()).idle();

        String label = app.getString(R.string.rider_notification_back_to_app);
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        // Only visible window views with the back-to-app label count; other windows the activity
        // added are skipped.
        View icon = windows.getViews().stream().filter(view -> view.getVisibility() == View.VISIBLE && hasLabel(view, label))
                .findFirst().orElse(null);
        assertNotNull(icon);

        // Clears earlier start intents, so the next one read is the intent the tap launched.
        shadowOf(app).clearNextStartedActivities();
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at (5, 5), 50 ms apart, form a tap inside the icon.
        icon.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        icon.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 5, 5, 0));
        assertEquals(RiderMainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The first init wraps the application in a ContextWrapper whose window manager refuses
     * addView, and show must not throw through the test. After init with the real application, a
     * second show must leave exactly one reported page whose root view is in the shadow window
     * list.
     */
    @Test
    public void aWindowRefusedOnceDoesNotBlockTheNextIcon() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        main = Robolectric.buildActivity(RiderMainActivity.class).setup();
        WindowManager windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        // Dynamic proxy: forwards each call to the real window manager except addView, which
        // throws BadTokenException.
        WindowManager refusing = (WindowManager) Proxy.newProxyInstance(WindowManager.class.getClassLoader(),
                new Class<?>[]{WindowManager.class}, (proxy, method, args) -> {
                    if (method.getName().equals("addView")) {
                        throw new WindowManager.BadTokenException("permission denied for window type 2038");
                    }
                    return method.invoke(windowManager, args);
                });
        IconFlyManager.getInstance().init(new ContextWrapper(app) {
            @Override
            public Object getSystemService(String name) {
                return Context.WINDOW_SERVICE.equals(name) ? refusing : super.getSystemService(name);
            }
        });
        IconFlyIconView.show();

        IconFlyManager.getInstance().init(app);
        IconFlyIconView.show();

        ShadowWindowManagerImpl windows = Shadow.extract(windowManager);
        // pages holds only pages the listener was told of, so one entry means the refused attempt
        // reported none.
        assertEquals(1, pages.size());
        assertTrue(windows.getViews().contains(pages.get(0).getRootView()));
    }
}
