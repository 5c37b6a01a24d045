/*
 * Tests the plug-ins that GeneratedPluginRegistrant adds to a fresh FlutterEngine by acting as
 * Dart on the engine's dartSide messenger. setUp must run the foundation listener, create the
 * engine, register the plug-ins and install the engine in RNacho, in that order. invoke reads the
 * answer right after the call returns, so it relies on the plug-in replying synchronously. Each
 * plug-in is called with the codec it expects: JSON for toast and environment, standard for xpanel
 * and the container.
 */
package com.didi.rider.app.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.rider.app.activity.WrapperActivity;
import com.didi.rider.flutter.view.XPanelFrameTouchLayout;
import com.didi.rider.net.entity.trip.DeliveryEntity;
import com.didi.rlab.uni_business.jsbridge.RiderJsBridgeServicePlugin;
import com.didi.rlab.rnacho.RNacho;
import com.didi.soda.router.Router;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.common.StandardMethodCodec;
import io.flutter.plugins.GeneratedPluginRegistrant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Calls from Dart on the plug-ins that the engine's registrant adds, as a Flutter container page
 * configures its engine.
 */
@RunWith(RobolectricTestRunner.class)
public class FlutterPluginsTest {

    /**
     * A new engine for each test; it is also made RNacho's engine, so code that looks up the
     * shared engine finds this one.
     */
    private FlutterEngine engine;

    @Before
    public void setUp() {
        // The start's foundation listener hands the Application out (its registry is not in the
        // build yet).
        new FoundationApplicationListener().onCreate(RuntimeEnvironment.getApplication());
        engine = new FlutterEngine(RuntimeEnvironment.getApplication());
        GeneratedPluginRegistrant.registerWith(engine);
        // Installed so that plug-ins reached through RNacho, such as the XPanel plug-in found by
        // getPlugin, belong to this engine.
        RNacho.getInstance().setFlutterEngine(engine);
    }

    /**
     * Calls a method as Dart would. Returns the success result, the error code on an error, or
     * null when the method is not implemented or no answer arrived before returning.
     */
    private Object invoke(String channel, String method, Map<String, Object> args,
                          boolean json) {
        AtomicReference<Object> answer = new AtomicReference<>();
        // The json flag picks the method codec, which must match the codec the plug-in's channel
        // uses.
        new MethodChannel(engine.getDartExecutor().dartSide(), channel, json ? JSONMethodCodec.INSTANCE : StandardMethodCodec.INSTANCE)
                .invokeMethod(method, args, new MethodChannel.Result() {
                    @Override
                    public void success(Object result) {
                        answer.set(result);
                    }

                    @Override
                    public void error(String code, String message, Object details) {
                        // Only the code is kept, so an error looks the same as a success whose
                        // result is that string.
                        answer.set(code);
                    }

                    @Override
                    public void notImplemented() {
                    }
                });
        // Read at once; an answer that comes later is missed and null is returned.
        return answer.get();
    }

    @Test
    public void toastFromDartIsShown() {
        Map<String, Object> args = new HashMap<>();
        args.put("type", 0);
        args.put("message", "Order picked up");

        invoke("com.didi.rlab/toast_plugin", "show", args, true);

        assertEquals("Order picked up", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void environmentIsAnsweredToDart() {
        // Called with no arguments; the decoded reply is cast to a map of environment values.
        Map<String, Object> environment = (Map<String, Object>) invoke("com.didi.rlab/environment_plugin",
                "environment", null, true);

        assertEquals(RuntimeEnvironment.getApplication().getString(com.didi.rider.R.string.rider_app_name),
                environment.get("appName"));
        assertNotNull(environment.get("lang"));
    }

    @Test
    public void deliveryIsLookedUpInDartAndParsed() {
        // Stands in for the Dart handler. It replies with JSON whose id echoes the deliveryId it
        // was asked for, so a wrong id would show in the assert.
        new BasicMessageChannel<>(engine.getDartExecutor().dartSide(), "com.didi.rlab.uni_api.RiderJsBridgeServicePlugin.getDelivery",
                new StandardMessageCodec()).setMessageHandler((message, reply) -> reply.reply(
                        "{\"id\":\"" + ((Map<?, ?>) message).get("deliveryId") + "\",\"customerName\":\"Ana\"}"));
        // Attached after the handler is set, so the plug-in's request finds a reply waiting.
        new RiderJsBridgeServicePlugin().attach(engine.getDartExecutor());
        AtomicReference<DeliveryEntity> delivery = new AtomicReference<>();

        // The asserts read the result right away, so this relies on the callback running before
        // requestDelivery returns.
        DeliveryBridge.requestDelivery("D-42", delivery::set);

        assertEquals("D-42", delivery.get().id);
        assertEquals("Ana", delivery.get().customerName);
    }

    @Test
    public void panelConfigFromDartSendsTouchesAboveThePanelToTheMap() {
        AtomicReference<MotionEvent> mapTouch = new AtomicReference<>();
        FrameLayout map = new FrameLayout(RuntimeEnvironment.getApplication()) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent ev) {
                mapTouch.set(ev);
                return true;
            }
        };
        XPanelFrameTouchLayout layout = new XPanelFrameTouchLayout(RuntimeEnvironment.getApplication());
        layout.setSodaMapView(map);
        // Handing the layout to the XPanel plug-in lets the config call below set its panel
        // offset.
        RNacho.getInstance().getPlugin(XPanelPlugin.class).setFrameTouchLayout(layout);
        Map<String, Object> args = new HashMap<>();
        // With an offset of 300, a touch at y=100 counts as above the panel and a touch at y=900
        // as below it.
        args.put("offsetHeight", 300.0);
        args.put("isScrolling", false);

        invoke("com.didi.rlab/xpanel_plugin", "setXPanelConfig", args, false);
        MotionEvent above = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10f, 100f, 0);
        MotionEvent below = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10f, 900f, 0);
        layout.dispatchTouchEvent(above);
        layout.dispatchTouchEvent(below);

        // assertSame shows the map got the y=100 event itself, and that the later y=900 touch did
        // not replace it.
        assertSame(above, mapTouch.get());
    }

    @Test
    public void containerPageAnswersEveryCallFromDart() {
        // Opening the trip detail route starts an activity; its intent is taken from the shadow to
        // build the WrapperActivity host.
        assertTrue(Router.getInstance().path("gsodarider://rider.didichuxing.com/main/trip_detail").open());
        ActivityController<WrapperActivity> host = Robolectric.buildActivity(WrapperActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        List<String> replies = new ArrayList<>();
        // No codec is given, so the standard method codec is used.
        MethodChannel container = new MethodChannel(engine.getDartExecutor().dartSide(), "com.didi.rlab/container_plugin");
        MethodChannel.Result reply = new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                replies.add("success");
            }

            @Override
            public void error(String code, String message, Object details) {
                replies.add(code);
            }

            @Override
            public void notImplemented() {
                replies.add("notImplemented");
            }
        };

        // The container does not implement share, while pop succeeds and finishes the host.
        container.invokeMethod("share", null, reply);
        container.invokeMethod("pop", null, reply);

        // Replies are in call order, which requires each call to be answered before the next one
        // is made.
        assertEquals(List.of("notImplemented", "success"), replies);
        assertTrue(host.get().isFinishing());
        host.pause().stop().destroy();
    }
}
