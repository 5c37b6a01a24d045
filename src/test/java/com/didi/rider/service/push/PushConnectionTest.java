/*
 * Checks the rider's push connection as the app's own start-up wires it. setUp releases
 * singletons, timers and monitors left by earlier tests before starting the push server and
 * publishing its address in rider.push. The Flutter side is played through BasicMessageChannel on
 * the engine's Dart-side messenger: a registered handler stands for Flutter receiving, and send
 * stands for Flutter calling native code. tearDown dismisses the banner, destroys the main screen,
 * stops the backend, releases the singletons and only then stops the push server.
 */
package com.didi.rider.service.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.didi.foundation.sdk.login.LoginService;
import com.didi.rider.business.appstatus.AppStatusManager;
import com.didi.rider.business.main.RiderMainActivity;
import com.didi.rider.data.TestBackend;
import com.didi.rider.service.location.RiderLocationService;
import com.didi.rider.service.location.UploadLocationBizService;
import com.didi.rider.util.SingletonHolder;
import com.didi.rider.widget.notification.Notification;
import com.didi.rider.widget.notification.NotificationTypes;
import com.didi.rlab.rnacho.RNacho;
import com.didi.sdk.protobuf.MsgType;
import com.didi.sdk.protobuf.PushMessageType;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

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

import backend.PushServer;

/**
 * The rider's long connection to the local push server, started by the program's own wiring.
 */
@RunWith(RobolectricTestRunner.class)
public class PushConnectionTest {

    private TestBackend backend;
    private PushServer push;
    /**
     * Kept so tearDown can drive the activity through pause, stop and destroy; it stays null in
     * tests that never build it.
     */
    private ActivityController<RiderMainActivity> main;

    @Before
    public void setUp() throws Exception {
        // As a sign-out does: the long connection that an earlier test's start made is released.
        SingletonHolder.clear();
        // The upload thread of an earlier test's main screen, timed on that test's clock, ends, and
        // the location service lets go of that test's location manager.
        UploadLocationBizService.getInstance().onDestroy();
        RiderLocationService.getInstance().stop(RuntimeEnvironment.getApplication());
        // The app status poll of an earlier test's start runs on; this test's start polls afresh.
        AppStatusManager.getInstance().stopMonitor();
        AppStatusManager.getInstance().startMonitor();
        // Started with 0, and address() reports the port actually taken; the property must be set
        // before the main screen starts connecting.
        push = PushServer.start(0);
        System.setProperty("rider.push", push.address());
        backend = TestBackend.start(true);
    }

    @After
    public void tearDown() throws Exception {
        // The banner queue outlives the test; the next one starts without the order's banner.
        Notification.dismiss(NotificationTypes.notificationTypeOne);
        // Gives the dismissal a second of main-looper time before the activity is torn down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        if (main != null) {
            main.pause().stop().destroy();
        }
        backend.stop();
        // Releases the connection before the server it points at stops.
        SingletonHolder.clear();
        push.stop();
    }

    @Test
    public void pushesOnTheMainScreenReachFlutterAndTheBannerAndTheAppsAcksAndPositionsReachTheServer() throws Exception {
        List<Map<?, ?>> toFlutter = new CopyOnWriteArrayList<>();
        // Registered before the main screen is built, so no push forwarded after connecting is
        // missed. The channel name must match the one the native side sends on.
        new BasicMessageChannel<>(dart(), "com.didi.rlab.uni_api.SocketServicePlugin.onReceivePush", new StandardMessageCodec())
                .setMessageHandler((message, reply) -> {
                    toFlutter.add((Map<?, ?>) message);
                    reply.reply(null);
                });
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        main = Robolectric.buildActivity(RiderMainActivity.class).setup();
        // Waits for both sides: the server sees exactly one client, and the app's status reports
        // the connection.
        TestBackend.waitFor(() -> push.clientCount() == 1);
        TestBackend.waitFor(() -> AppStatusManager.getInstance().isPushConnected());

        // A new order: Flutter hears it and the main screen shows its banner.
        int order = PushMessageType.kPushMessageTypePassengerOrderStatusReq.getValue();
        push.push(order, "{\"mid\":\"m1\",\"type\":1000,\"title\":\"New order\",\"content\":\"Pick up at Tacos El Rey\"}".getBytes());
        TestBackend.waitFor(() -> toFlutter.size() == 1);
        assertEquals(order, toFlutter.get(0).get("pushKey"));
        // The banner shows the title and content joined by one space.
        assertTrue(bannerShows(main.get(), "New order Pick up at Tacos El Rey"));

        // A message-center push goes to Flutter, which shows it as a notification and acks it.
        int message = PushMessageType.kPushMessageTypeMsgCenterNotificationReq.getValue();
        push.push(message, "{\"mid\":\"m2\",\"title\":\"Weekend reward\",\"content\":\"Bonus unlocked\"}".getBytes());
        TestBackend.waitFor(() -> toFlutter.size() == 2);
        assertEquals(message, toFlutter.get(1).get("pushKey"));
        fromFlutter("PushNativeAbility.sendNotification", Map.of("outsideMessage", Map.of("content", "Bonus unlocked")));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up by id 101, and its content text must match what Flutter
        // asked to show.
        assertEquals("Bonus unlocked", shadowOf(shadowOf(notifications).getNotification(101)).getContentText().toString());
        fromFlutter("SocketService.sendMessage", Map.of("serviceId", 7L, "msg", "m2"));
        // The ack's serviceId 7 becomes the frame type, and its msg becomes the frame's bytes; the
        // wait matches on both.
        TestBackend.waitFor(() -> push.received().stream().anyMatch(f -> f.type == 7 && new String(f.data).equals("m2")));

        // Once Flutter has synced the rider, the position goes up the connection every five seconds.
        fromFlutter("PassportService.syncUserInfo", Map.of("riderInfo", Map.of("ID", 1L, "cityID", 1L)));
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(19.4326);
        location.setLongitude(-99.1332);
        location.setAccuracy(10);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        int report = MsgType.kMsgTypeCollectSvrNoRspReq.getValue();
        // Each poll gives the main looper a further simulated second, so the five-second report
        // timer can fire while waitFor's real-time deadline runs.
        TestBackend.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return push.received().stream().anyMatch(f -> f.type == report);
        });
    }

    @Test
    public void connectsOnlyOnceSignedInAndAgainAfterTheServerDrops() throws Exception {
        // Signed out, a reconnect makes no connection; the 300 ms sleep gives any attempt time to
        // show up on either side.
        LoginService.getInstance().logout(null);
        PushManager.getInstance().reconnect();
        Thread.sleep(300);
        assertFalse(PushManager.getInstance().isConnected());
        assertEquals(0, push.clientCount());

        // What the main screen and a sign-in call: the server is told, then the client reconnects.
        LoginService.getInstance().signInForTest("1", "rider-token", "5550100");
        // The server is notified first, then the client reconnects with the new sign-in.
        PushManager.notifyRiderPushServer();
        TestBackend.waitFor(() -> push.clientCount() == 1 && PushManager.getInstance().isConnected());

        // The server comes back at another port: the client's retries against the old one could
        // take that port themselves.
        push.stop();
        // Waits until the client has seen the drop before a new server is started.
        TestBackend.waitFor(() -> !PushManager.getInstance().isConnected());
        push = PushServer.start(0);
        // The client's next attempt must read the updated property to reach the new port.
        System.setProperty("rider.push", push.address());
        TestBackend.waitFor(() -> push.clientCount() == 1 && PushManager.getInstance().isConnected());
    }

    /**
     * The engine's Dart-side messenger, shared by the receiving handler and by fromFlutter.
     */
    private static BinaryMessenger dart() {
        return RNacho.getInstance().getFlutterEngine().getDartExecutor().dartSide();
    }

    /** Sends a call on the engine's channel as the Flutter side does. */
    private static void fromFlutter(String method, Map<String, Object> args) {
        new BasicMessageChannel<>(dart(), "com.didi.rlab.uni_api." + method, new StandardMessageCodec()).send(args);
    }

    /**
     * Idles for a second so the banner can appear, then searches every view the activity's window
     * manager holds, not only the content view, so a banner added as its own window is found.
     */
    private static boolean bannerShows(RiderMainActivity activity, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getWindowManager());
        return windows.getViews().stream().anyMatch(view -> view.isShown() && hasText(view, text));
    }

    /**
     * Depth-first search for a TextView whose whole text equals text exactly.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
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
}
