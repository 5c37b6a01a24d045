/*
 * Checks that MapTagUtils' static calls reach Dart as maps on BasicMessageChannels named after
 * MapServicePlugin methods, only once a plugin is attached. The test stands in for Dart by setting
 * handlers on the executor's dartSide with StandardMessageCodec, so messages decode to the same
 * maps Dart would get. setUp removes any plugin registered in ServiceLocator, so calls made before
 * attach(messenger) go nowhere. After attach, the same calls arrive.
 */
package com.didi.rider.flutter.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.didi.rlab.uni_foundation.ServiceLocator;
import com.didi.rlab.uni_foundation.map.MapServicePlugin;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Map and navigation events reach Dart on the map plugin's messenger.
 */
@RunWith(RobolectricTestRunner.class)
public class MapTagUtilsTest {

    private DartExecutor messenger;

    @Before
    public void setUp() {
        // ServiceLocator.services is static and lives as long as the process, so a plugin
        // registered by an earlier test would otherwise still receive calls.
        ServiceLocator.services.remove(MapServicePlugin.class.getName());
        messenger = new FlutterEngine(RuntimeEnvironment.getApplication()).getDartExecutor();
    }

    /** Listens as Dart would on the plugin's method and keeps the last message. */
    private AtomicReference<Map<String, Object>> listen(String method) {
        AtomicReference<Map<String, Object>> received = new AtomicReference<>();
        // The channel name is the fixed prefix plus the method name, and it must match the
        // sender's exactly, e.g. "...MapServicePlugin.setTagBright".
        new BasicMessageChannel<>(messenger.dartSide(), "com.didi.rlab.uni_api.MapServicePlugin." + method,
                new StandardMessageCodec()).setMessageHandler((message, reply) -> {
                    received.set((Map<String, Object>) message);
                    // Replying, even with null, completes the sender's message.
                    reply.reply(null);
                });
        return received;
    }

    @Test
    public void eventsReachDartOnceThePluginIsAttached() {
        AtomicReference<Map<String, Object>> bright = listen("setTagBright");
        AtomicReference<Map<String, Object>> result = listen("sendNavigationResult");

        MapTagUtils.setTagBright(true, "station-1");
        // Before the plugin is attached, the call is dropped rather than queued; the later send
        // after attach is needed for it to arrive.
        assertNull(bright.get());

        new MapServicePlugin().attach(messenger);
        MapTagUtils.setTagBright(true, "station-1");
        MapTagUtils.sendNavigationResult(1, "no route");

        assertEquals(true, bright.get().get("bright"));
        assertEquals("station-1", bright.get().get("tag"));
        // StandardMessageCodec decodes a small int as an Integer, so the boxed 1 compares equal.
        assertEquals(1, result.get().get("code"));
        assertEquals("no route", result.get().get("message"));
    }
}
