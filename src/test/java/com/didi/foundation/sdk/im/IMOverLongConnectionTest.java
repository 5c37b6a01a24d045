/*
 * Runs the rider app's main screen against a local push server and test backend, and checks that
 * an IM message pushed on the long connection is counted as unread and passed on to a Flutter-side
 * listener. Each test's setUp clears SingletonHolder, starts the push server and puts its address
 * in the rider.push property, so openMainScreen has to run after setUp for the app to connect
 * there. The tests reach the IM service through Flutter message channels on the engine's Dart-side
 * messenger, as Dart code would.
 */
package com.didi.foundation.sdk.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.EditText;

import com.didi.foundation.sdk.login.LoginService;
import com.didi.one.unifylogin.login.R;
import com.didi.rider.business.main.RiderMainActivity;
import com.didi.rider.data.TestBackend;
import com.didi.rider.util.SingletonHolder;
import com.didi.rlab.rnacho.RNacho;
import com.didi.unifylogin.base.view.LoginActivity;
import com.didi.unifylogin.view.CodeInputFragment;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.PushServer;

/**
 * An IM message on the long connection reaches the IM that the app's start sets up, and the Flutter IM service.
 */
@RunWith(RobolectricTestRunner.class)
public class IMOverLongConnectionTest {

    private TestBackend backend;
    private PushServer push;
    /**
     * Set by openMainScreen, and tearDown pauses, stops and destroys it, so every test opens the
     * main screen.
     */
    private ActivityController<RiderMainActivity> main;

    @Before
    public void setUp() throws Exception {
        // As a sign-out does: the long connection that an earlier test's start made is released.
        SingletonHolder.clear();
        push = PushServer.start(0);
        // Set before any test builds RiderMainActivity, so the app's long connection goes to this
        // server, whose address is read back with address().
        System.setProperty("rider.push", push.address());
        backend = TestBackend.start(true);
    }

    @After
    public void tearDown() throws Exception {
        main.pause().stop().destroy();
        backend.stop();
        // Cleared before the push server stops, so the connection is let go while the server is
        // still up.
        SingletonHolder.clear();
        push.stop();
    }

    /**
     * Messages sent on this messenger reach the handlers the app registers, as calls from the
     * Flutter code do, and handlers set on it receive what the app sends to Flutter.
     */
    private static BinaryMessenger dart() {
        return RNacho.getInstance().getFlutterEngine().getDartExecutor().dartSide();
    }

    /** Calls the IM service as the Flutter side does and returns its result. */
    private static Object fromFlutter(String method, String customerUid) {
        // reply.get() is read as soon as send returns, so this relies on the service answering
        // before then. The result is the reply map's "result" entry, for example 0L for
        // getUnreadCount on a fresh session.
        AtomicReference<Object> reply = new AtomicReference<>();
        // Every call carries the same params map, customerUid plus a fixed content text, whichever
        // method is named.
        new BasicMessageChannel<>(dart(), "com.didi.rlab.uni_api.IMService." + method, new StandardMessageCodec())
                .send(Map.of("params", Map.of("customerUid", customerUid, "content", "On my way")), reply::set);
        return ((Map<?, ?>) reply.get()).get("result");
    }

    /** Opens the main screen once Flutter listens for IM arrivals; returns what arrives. */
    private List<Object> openMainScreen() throws Exception {
        List<Object> arrivals = new CopyOnWriteArrayList<>();
        // The listener is registered before the activity is built, so nothing forwarded while the
        // screen starts is missed. Each arrival is answered with a null reply.
        new BasicMessageChannel<>(dart(), "com.didi.rlab.uni_api.IMServicePlugin.messageArrive", new StandardMessageCodec())
                .setMessageHandler((message, reply) -> {
                    arrivals.add(message);
                    reply.reply(null);
                });
        main = Robolectric.buildActivity(RiderMainActivity.class).setup();
        // One client on the push server means the app's long connection is up. A push before this
        // could reach no one.
        TestBackend.waitFor(() -> push.clientCount() == 1);
        return arrivals;
    }

    @Test
    public void pushedMessageIsUnreadAndToldToFlutterAndASentTextIsSent() throws Exception {
        List<Object> arrivals = openMainScreen();
        // assertEquals compares boxed values, so the count must come back as a Long; an Integer 0
        // would not equal 0L.
        assertEquals(0L, fromFlutter("getUnreadCount", "7001"));

        // The payload names peer 7001, the same customerUid whose count is asked for.
        push.push(0x1000, "{\"business_id\":392,\"peer_uid\":7001,\"text\":\"I'm at the door\"}".getBytes());
        TestBackend.waitFor(() -> !arrivals.isEmpty());
        assertEquals(1L, fromFlutter("getUnreadCount", "7001"));

        // Sending a text leaves the unread count at 1. Only closeSession brings it back to 0.
        assertEquals(true, fromFlutter("sendMessage", "7001"));
        assertEquals(1L, fromFlutter("getUnreadCount", "7001"));
        fromFlutter("closeSession", "7001");
        assertEquals(0L, fromFlutter("getUnreadCount", "7001"));
    }

    @Test
    public void messageAfterSignOutAndSignInIsCountedAndToldToFlutter() throws Exception {
        List<Object> arrivals = openMainScreen();
        // Signing out through the passport channel drops the long connection, which the wait below
        // sees as zero clients.
        new BasicMessageChannel<>(dart(), "com.didi.rlab.uni_api.PassportService.logout", new StandardMessageCodec())
                .send(new HashMap<>());
        TestBackend.waitFor(() -> push.clientCount() == 0);

        Application app = RuntimeEnvironment.getApplication();
        // login starts LoginActivity through the application, so the next started intent is the
        // one to build.
        LoginService.getInstance().login(app);
        ActivityController<LoginActivity> controller =
                Robolectric.buildActivity(LoginActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        LoginActivity login = controller.get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("11955550000");
        login.findViewById(R.id.btn_next).performClick();
        TestBackend.waitFor(() -> login.getCurrentFragment() instanceof CodeInputFragment);
        // The backend accepts the sign-in before the code is submitted, so the answer is ready
        // when the app asks.
        backend.server.acceptSignIn(1, "ticket-1", "11955550000");
        ((EditText) login.findViewById(R.id.et_code)).setText("123456");
        login.findViewById(R.id.btn_next).performClick();
        TestBackend.waitFor(login::isFinishing);
        controller.pause().stop().destroy();
        // The new sign-in must open a new long connection before anything is pushed.
        TestBackend.waitFor(() -> push.clientCount() == 1);

        // arrivals is still the list from openMainScreen, so this also shows the Flutter listener
        // keeps being told after signing in again.
        push.push(0x1000, "{\"business_id\":392,\"peer_uid\":7002,\"text\":\"Downstairs\"}".getBytes());
        TestBackend.waitFor(() -> !arrivals.isEmpty());
        assertEquals(1L, fromFlutter("getUnreadCount", "7002"));
    }
}
