/*
 * Checks the status banner on the main screen. With a trip in progress, losing the network or
 * turning GPS off shows a banner with the matching title, and restoring it hides the banner. Trip
 * state is pushed as Flutter messages on the engine's TripService channels. The network change
 * arrives by broadcast, and the GPS change through the LocationManager shadow. setUp repoints the
 * process-wide status manager at this test's application, and tearDown sends the reverse messages.
 */
package com.didi.rider.component.appstatus;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.didi.rider.business.appstatus.AppStatusManager;
import com.didi.rider.business.main.RiderMainActivity;
import com.didi.rider.data.TestBackend;
import com.didi.rlab.rnacho.RNacho;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.StandardMessageCodec;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The red banner of the main screen while the rider is online with a trip.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStatusBannerTest {

    private TestBackend backend;
    private ActivityController<RiderMainActivity> main;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start(true);
        watchThisApplication();
    }

    @After
    public void tearDown() {
        // Undoes the test's three trip messages in reverse order, so later tests start with no
        // trip and work status 0.
        fromFlutter("notifyStateChanged", "working", false);
        fromFlutter("setTripId", "id", "");
        fromFlutter("setRiderWorkStatus", "workStatus", 0);
        // main is built by the test; tearDown assumes it exists.
        main.pause().stop().destroy();
        backend.stop();
    }

    /**
     * The status manager is made once per process and watches the network and the location
     * setting through the application of the test that made it: its watch moves to this test's.
     */
    private static void watchThisApplication() throws Exception {
        // Each pair names a field of the status manager and the no-argument method on that field's
        // object that registers its receiver; both objects need a field named context.
        String[][] watches = {{"networkManager", "registerConnectivityReceiver"}, {"locationManager", "registerProvidersReceiver"}};
        for (String[] watch : watches) {
            Field field = AppStatusManager.class.getDeclaredField(watch[0]);
            field.setAccessible(true);
            Object manager = field.get(AppStatusManager.getInstance());
            Field context = manager.getClass().getDeclaredField("context");
            context.setAccessible(true);
            // Replacing context before the register call makes the receiver register on this
            // test's application, so its broadcasts and provider changes reach it.
            context.set(manager, RuntimeEnvironment.getApplication());
            Method register = manager.getClass().getDeclaredMethod(watch[1]);
            register.setAccessible(true);
            register.invoke(manager);
        }
    }

    /** Sends a trip message on the engine's channel as the Flutter side does. */
    private static void fromFlutter(String method, String key, Object value) {
        // dartSide sends as if from Dart, so the app's handler for this channel name receives the
        // one-entry map encoded with the standard codec.
        new BasicMessageChannel<>(RNacho.getInstance().getFlutterEngine().getDartExecutor().dartSide(),
                "com.didi.rlab.uni_api.TripService." + method, new StandardMessageCodec())
                .send(Collections.singletonMap(key, value));
    }

    private static boolean bannerShows(RiderMainActivity activity, String title) {
        // Advances the main looper by two seconds, so posted banner updates, including delayed
        // ones, run before the windows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getWindowManager());
        // Searches every window added through the activity's window manager, not just the content
        // view, and counts only views that are shown.
        return windows.getViews().stream().anyMatch(view -> view.isShown() && hasText(view, title));
    }

    /**
     * Recursive: true when the view or any descendant is a TextView whose text contains text.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void networkOrLocationOffShowsTheBannerAndBackOnHidesIt() {
        Application app = RuntimeEnvironment.getApplication();
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // GPS starts enabled, so only the network is off in the first check.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        main = Robolectric.buildActivity(RiderMainActivity.class).setup();
        RiderMainActivity activity = main.get();
        // Work status 1, a trip id and working true together set the online-with-trip state in
        // which the banner appears.
        fromFlutter("setRiderWorkStatus", "workStatus", 1);
        fromFlutter("setTripId", "id", "trip-7");
        fromFlutter("notifyStateChanged", "working", true);
        String networkTitle = activity.getString(com.didi.rider.R.string.rider_app_status_alert_network_title);

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the same network object can be restored later.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // The shadow only changes what ConnectivityManager reports; the broadcast is what makes
        // the registered receiver check again.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true));
        assertTrue(bannerShows(activity, networkTitle));

        shadowOf(connectivity).setActiveNetworkInfo(network);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertFalse(bannerShows(activity, networkTitle));

        String locationTitle = activity.getString(com.didi.rider.R.string.rider_app_status_alert_location_title);
        // Only the provider toggle is needed here; no broadcast is sent for the location banner to
        // change.
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        assertTrue(bannerShows(activity, locationTitle));
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        assertFalse(bannerShows(activity, locationTitle));
    }
}
