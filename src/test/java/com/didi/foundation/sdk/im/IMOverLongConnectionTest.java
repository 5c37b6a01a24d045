package com.didi.foundation.sdk.im;

import static org.junit.Assert.assertEquals;

import com.didi.rider.business.main.RiderMainActivity;
import com.didi.rider.data.TestBackend;
import com.didi.rider.util.SingletonHolder;
import com.didi.rlab.rnacho.RNacho;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.StandardMessageCodec;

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
import org.robolectric.android.controller.ActivityController;

import backend.PushServer;

/**
 * An IM message on the long connection reaches the IM that the app's start sets up, and the Flutter IM service.
 */
@RunWith(RobolectricTestRunner.class)
public class IMOverLongConnectionTest {

    private TestBackend backend;
    private PushServer push;
    private ActivityController<RiderMainActivity> main;

    @Before
    public void setUp() throws Exception {
        // As a sign-out does: the long connection that an earlier test's start made is released.
        SingletonHolder.clear();
        push = PushServer.start(0);
        System.setProperty("rider.push", push.address());
        backend = TestBackend.start(true);
    }

    @After
    public void tearDown() throws Exception {
        main.pause().stop().destroy();
        backend.stop();
        SingletonHolder.clear();
        push.stop();
    }

    /** Calls the IM service as the Flutter side does and returns its result. */
    private static Object fromFlutter(String method, String customerUid) {
        AtomicReference<Object> reply = new AtomicReference<>();
        new BasicMessageChannel<>(RNacho.getInstance().getFlutterEngine().getDartExecutor(),
                "com.didi.rlab.uni_api.IMService." + method, new StandardMessageCodec())
                .send(Map.of("params", Map.of("customerUid", customerUid, "content", "On my way")), reply::set);
        return ((Map<?, ?>) reply.get()).get("result");
    }

    @Test
    public void pushedMessageIsUnreadAndToldToFlutterAndASentTextIsSent() throws Exception {
        List<Object> arrivals = new CopyOnWriteArrayList<>();
        new BasicMessageChannel<>(RNacho.getInstance().getFlutterEngine().getDartExecutor(),
                "com.didi.rlab.uni_api.IMServicePlugin.messageArrive", new StandardMessageCodec())
                .setMessageHandler((message, reply) -> {
                    arrivals.add(message);
                    reply.reply(null);
                });
        main = Robolectric.buildActivity(RiderMainActivity.class).setup();
        TestBackend.waitFor(() -> push.clientCount() == 1);
        assertEquals(0L, fromFlutter("getUnreadCount", "7001"));

        push.push(0x1000, "{\"business_id\":392,\"peer_uid\":7001,\"text\":\"I'm at the door\"}".getBytes());
        TestBackend.waitFor(() -> !arrivals.isEmpty());
        assertEquals(1L, fromFlutter("getUnreadCount", "7001"));

        assertEquals(true, fromFlutter("sendMessage", "7001"));
        assertEquals(1L, fromFlutter("getUnreadCount", "7001"));
        fromFlutter("closeSession", "7001");
        assertEquals(0L, fromFlutter("getUnreadCount", "7001"));
    }
}
