/*
 * Robolectric tests that act as the Dart side of the shared Flutter engine held by RNacho.
 * Handlers set on the engine's dartSide messenger catch what native code sends, and messages sent
 * on the same channels drive the native handlers. Each channel name is the API prefix plus a
 * "Service.method" name. The first test needs the test backend and the main activity running, and
 * its overlay handler must be registered before the activity is built. The second test starts the
 * location service itself.
 */
package com.didi.rider.app.application.ability.flutter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.didi.foundation.sdk.location.LocationService;
import com.didi.rider.business.main.RiderMainActivity;
import com.didi.rider.business.setting.configuration.OrderSettingPage;
import com.didi.rider.data.TestBackend;
import com.didi.rlab.rnacho.RNacho;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

/**
 * Requests between Dart and the app on the engine the start creates reach the app's screens and
 * services.
 */
@RunWith(RobolectricTestRunner.class)
public class FlutterRequestJoinsTest {

    /**
     * Prefix shared by every channel here; the channel argument adds the "Service.method" part,
     * e.g. "LocationServicePlugin.locationChangeNotification".
     */
    private static final String API = "com.didi.rlab.uni_api.";

    /**
     * Messenger for the Dart end of the engine that RNacho holds, so an engine must already be
     * set. Sending on it reaches native handlers, and handlers set on it receive what native code
     * sends.
     */
    private static BinaryMessenger messenger() {
        return RNacho.getInstance().getFlutterEngine().getDartExecutor().dartSide();
    }

    /** What native code sends to Dart on the channel. */
    private static AtomicReference<Object> dartReceives(String channel) {
        AtomicReference<Object> received = new AtomicReference<>();
        // StandardMessageCodec decodes maps as Map and floating numbers as Double, and the casts
        // in the tests rely on that.
        new BasicMessageChannel<>(messenger(), API + channel, new StandardMessageCodec())
                .setMessageHandler((message, reply) -> {
                    // Only the latest message is kept; an earlier one on the same channel is
                    // overwritten.
                    received.set(message);
                    // A null reply completes the native sender's reply callback.
                    reply.reply(null);
                });
        return received;
    }

    private static void dartSends(String channel) {
        // The request body is an empty map; the native handlers driven here read no arguments.
        new BasicMessageChannel<>(messenger(), API + channel, new StandardMessageCodec()).send(new HashMap<>());
    }

    @Test
    public void theMainScreenTellsTheOverlayPermissionAndOpensTheNativePagesDartAsksFor() throws Exception {
        TestBackend backend = TestBackend.start(true);
        // Set before the activity is built, because the main screen reports the permission during
        // setup.
        ShadowSettings.setCanDrawOverlays(true);
        // Registered before the activity is built so that the report sent during setup is caught.
        AtomicReference<Object> overlay = dartReceives("PlatformPlugin.setAndroidDrawOverlayPermissionGranted");
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<RiderMainActivity> main = Robolectric.buildActivity(RiderMainActivity.class).setup();
        try {
            assertEquals(true, ((Map<?, ?>) overlay.get()).get("granted"));
            // Drops the activities started during setup so that the next asserts see only those
            // the Dart requests open.
            shadowOf(app).clearNextStartedActivities();

            dartSends("OpenOrCloseNativePageService.openOrderSetting");
            // openOrderSetting starts a host activity whose "page" extra names the page class to
            // show.
            assertEquals(OrderSettingPage.class, shadowOf(app).getNextStartedActivity().getSerializableExtra("page"));
            dartSends("OpenOrCloseNativePageService.gotoRootPage");
            assertEquals(RiderMainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // Runs even when an assert fails, so the activity and backend do not carry into later
            // tests.
            main.pause().stop().destroy();
            backend.stop();
        }
    }

    @Test
    public void dartIsToldOfEachLocationAndItsHeading() {
        AtomicReference<Object> location = dartReceives("LocationServicePlugin.locationChangeNotification");
        AtomicReference<Object> heading = dartReceives("LocationServicePlugin.headingChangeNotification");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The service may still listen to an earlier test's application.
        LocationService.getInstance().stop(app);
        LocationService.getInstance().start(app);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(19.43);
        fix.setLongitude(-99.13);
        fix.setBearing(90f);

        shadowOf(manager).simulateLocation(fix);
        // Runs the work posted to the main looper so both notifications reach their channels
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        // The location map carries "lng" and "lat" as doubles, compared within 1e-9.
        assertEquals(-99.13, (Double) ((Map<?, ?>) location.get()).get("lng"), 1e-9);
        assertEquals(19.43, (Double) ((Map<?, ?>) location.get()).get("lat"), 1e-9);
        // The heading channel sends the fix's bearing under "angle", so 90f arrives as 90.0.
        assertEquals(90.0, (Double) ((Map<?, ?>) heading.get()).get("angle"), 1e-9);
    }
}
