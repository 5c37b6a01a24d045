/*
 * Robolectric tests of the Flutter channels that FlutterPluginRegistrar binds. Each test builds a
 * fresh engine and uses its DartExecutor two ways. messenger is the host side, where a channel's
 * register call installs handlers. dart is the Dart side, used to send messages and to answer
 * calls that the host makes toward Dart. Replies are maps: success puts "result", and a thrown
 * exception puts an "error" map instead. Some tests first run
 * FoundationApplicationListener.onCreate or start LocationService, because those services read
 * shared application state.
 */
package com.didi.rider.app.application.ability.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;

import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.foundation.sdk.location.LocationService;
import com.didi.rider.data.trip.TripRepo;
import com.didi.rider.net.ServerClock;
import com.didi.rlab.uni_business.clock.ClockChannel;
import com.didi.rlab.uni_business.trip_manage.TripServiceChannel;
import com.didi.rlab.uni_foundation.ServiceLocator;
import com.didi.rlab.uni_foundation.apollo.ApolloChannel;
import com.didi.rlab.uni_foundation.device.DeviceChannel;
import com.didi.rlab.uni_foundation.device.DeviceServiceImpl;
import com.didi.rlab.uni_foundation.location.LocationChannel;
import com.didi.rlab.uni_foundation.location.LocationProvider;
import com.didi.rlab.uni_foundation.location.LocationProviderImpl;
import com.didi.rlab.uni_foundation.network.NetworkReachabilityPlugin;
import com.didi.rlab.uni_foundation.passport.PassportActions;
import com.didi.rlab.uni_foundation.passport.PassportChannel;
import com.didi.rlab.uni_foundation.passport.PassportServiceImpl;
import com.didi.rlab.uni_foundation.passport.PassportServicePlugin;
import com.didi.rlab.uni_foundation.tts.TTSChannel;
import com.didi.rlab.uni_foundation.tts.TTSServiceImpl;
import com.didichuxing.apollo.sdk.ApolloSdk;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Dart-side messages on the channels that FlutterPluginRegistrar binds, with the services it hands
 * them, through the engine's messenger.
 */
@RunWith(RobolectricTestRunner.class)
public class FlutterChannelsTest {

    /**
     * The host side, where the register calls install their handlers.
     */
    private BinaryMessenger messenger;
    /**
     * The Dart side of the same executor. Sends from here arrive as if Dart made them, and
     * handlers set here answer calls that the host makes toward Dart.
     */
    private BinaryMessenger dart;

    @Before
    public void setUp() {
        // A new engine per test keeps handlers from one test away from the next.
        DartExecutor executor = new FlutterEngine(RuntimeEnvironment.getApplication()).getDartExecutor();
        messenger = executor;
        dart = executor.dartSide();
    }

    /** Sends a message as Dart would and returns the reply. */
    private Map<String, Object> send(String channel, Map<String, Object> args) {
        // The reply is read right after send returns. A handler that answers later would leave it
        // null.
        AtomicReference<Object> reply = new AtomicReference<>();
        new BasicMessageChannel<>(dart, "com.didi.rlab.uni_api." + channel, new StandardMessageCodec())
                .send(args, reply::set);
        return (Map<String, Object>) reply.get();
    }

    /**
     * Keys and values alternate, so args("id", "trip-7") gives {id=trip-7}. An odd count fails on
     * the last key, because keyValues[i + 1] is out of range.
     */
    private static Map<String, Object> args(Object... keyValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    @Test
    public void tripStateFromDartReachesTripRepo() {
        TripServiceChannel.register(messenger, new TripManageBridge());

        Map<String, Object> reply = send("TripService.setTripId", args("id", "trip-7"));

        // Even a call with no return value replies with a "result" key, which marks success.
        assertTrue(reply.containsKey("result"));
        assertEquals("trip-7", TripRepo.getInstance().getTripId());
    }

    @Test
    public void serverTimeFromDartSetsTheClock() {
        ClockChannel.register(messenger, new NetworkBridge());

        // The time is sent as an int, in seconds, through the standard codec.
        send("ClockService.updateServerTime", args("time", 2_000_000_000));

        // The clock keeps running from the set time, so a small tolerance is allowed.
        assertTrue(Math.abs(ServerClock.currentTimeSeconds() - 2_000_000_000L) < 5);
    }

    @Test
    public void remoteConfigToggleIsAnsweredWithItsParams() throws Exception {
        // The toggle's params are expected back under "data", and a toggle the config doesn't know
        // is answered with enable false.
        ApolloSdk.loadToggles("{\"rider_flutter_tab\":{\"allow\":true,\"params\":{\"tab\":\"home\"}}}");
        ApolloChannel.register(messenger, new ApolloFetcher());

        Map<String, Object> on = (Map<String, Object>) send("ApolloService.fetchApolloData",
                args("name", "rider_flutter_tab")).get("result");
        Map<String, Object> off = (Map<String, Object>) send("ApolloService.fetchApolloData",
                args("name", "unknown_toggle")).get("result");

        assertEquals(true, on.get("enable"));
        assertEquals("home", ((Map<String, Object>) on.get("data")).get("tab"));
        assertEquals(false, off.get("enable"));
    }

    @Test
    public void locationForDartAndTheH5BridgeComesFromTheLastFix() {
        Application app = RuntimeEnvironment.getApplication();
        // The permission and the enabled GPS provider let the service receive the simulated fix
        // below.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The service may still listen to an earlier test's application (the main screen starts it).
        LocationService.getInstance().stop(app);
        LocationService.getInstance().start(app);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(19.43);
        fix.setLongitude(-99.13);
        shadowOf(manager).simulateLocation(fix);
        // The fix is delivered through the main looper, so it must idle before Dart asks for the
        // location.
        ShadowLooper.idleMainLooper();
        LocationChannel.register(messenger, new LocationProviderImpl());

        Map<String, Object> location = (Map<String, Object>) send("LocationService.getLocation", args()).get("result");

        assertEquals(19.43, (Double) location.get("latitude"), 1e-9);
        assertEquals(-99.13, (Double) location.get("longitude"), 1e-9);
        // Registering the channel also puts this provider in the ServiceLocator.
        assertSame(LocationProviderImpl.class, ServiceLocator.get(LocationProvider.class).getClass());
    }

    @Test
    public void networkStatusIsSentToDartThroughTheRegisteredPlugin() {
        AtomicReference<Object> received = new AtomicReference<>();
        // This Dart-side handler records the host's message and replies. The reply is what makes
        // the host callback run.
        new BasicMessageChannel<>(dart, "com.didi.rlab.uni_api.NetworkReachabilityPlugin.sendNetworkStatus",
                new StandardMessageCodec()).setMessageHandler((message, reply) -> {
                    received.set(message);
                    reply.reply(null);
                });
        new NetworkReachabilityPlugin().attach(messenger);
        AtomicReference<Boolean> answered = new AtomicReference<>(false);

        // The plugin is looked up through the locator, which shows that attach registered it
        // there.
        ServiceLocator.get(NetworkReachabilityPlugin.class).sendNetworkStatus(0L, value -> answered.set(true));

        assertEquals(0L, ((Map<String, Object>) received.get()).get("status"));
        assertTrue(answered.get());
    }

    @Test
    public void speechFromDartAnswersAfterTheLastRepeatOrOnError() {
        // The foundation listener is created first so the TTS service can reach the application.
        new FoundationApplicationListener().onCreate(RuntimeEnvironment.getApplication());
        TTSChannel.register(messenger, new TTSServiceImpl());
        AtomicReference<Object> spoken = new AtomicReference<>();
        AtomicReference<Object> missing = new AtomicReference<>();

        new BasicMessageChannel<>(dart, "com.didi.rlab.uni_api.TTSService.speak", new StandardMessageCodec())
                .send(args("text", "New order", "count", 2, "priority", 3), spoken::set);
        new BasicMessageChannel<>(dart, "com.didi.rlab.uni_api.TTSService.speakAsset", new StandardMessageCodec())
                .send(args("assetName", "no_such_sound.mp3", "count", 1, "priority", 1), missing::set);
        // The speech callbacks run on the main looper. speak answers 0 after its repeats end, and
        // an unknown asset answers -1.
        ShadowLooper.idleMainLooper();

        assertEquals(0L, ((Map<String, Object>) spoken.get()).get("result"));
        assertEquals(-1L, ((Map<String, Object>) missing.get()).get("result"));
    }

    @Test
    public void passportReadinessAndAccountActionsPassThroughTheLocator() {
        // The service gets the messenger so it can call PassportActions back on the Dart side.
        PassportChannel.register(messenger, new PassportServiceImpl(messenger));
        AtomicReference<Boolean> ready = new AtomicReference<>(false);
        AtomicReference<Boolean> setCell = new AtomicReference<>(false);
        new BasicMessageChannel<>(dart, "com.didi.rlab.uni_api.PassportActions.setCell", new StandardMessageCodec())
                .setMessageHandler((message, reply) -> setCell.set(true));
        ServiceLocator.get(PassportServicePlugin.class).setReadyCallback(v -> ready.set(true));

        // The ready message from Dart must run the callback set through the locator.
        send("PassportService.ready", args());
        ServiceLocator.get(PassportActions.class).setCell();

        assertTrue(ready.get());
        assertTrue(setCell.get());
    }

    @Test
    public void deviceFactsForDartComeFromTheSystem() {
        new FoundationApplicationListener().onCreate(RuntimeEnvironment.getApplication());
        DeviceChannel.register(messenger, new DeviceServiceImpl());

        Object model = send("DeviceService.getModel", args()).get("result");
        Object width = send("DeviceService.getScreenWidth", args()).get("result");

        assertEquals(Build.MODEL, model);
        // The screen width arrives as a double, not an int.
        assertEquals((double) RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels, width);
    }

    @Test
    public void aFailingServiceCallAnswersWithAnError() {
        LocationChannel.register(messenger, new LocationProviderImpl());

        // "north" stands where a number is expected. The service's cast throws, and the reply then
        // carries the exception's simple name as the error code, with no result.
        Map<String, Object> reply = send("LocationService.computeDistance", args("prevLat", "north"));

        assertFalse(reply.containsKey("result"));
        assertEquals("ClassCastException", ((Map<String, Object>) reply.get("error")).get("code"));
    }
}
