/*
 * Connects a Flutter message channel to a LogListener: each incoming message is unpacked into a
 * level and parameter map, passed to the listener, and answered with a reply map.
 */
package com.didi.rlab.uni_im_map.map;

import android.util.Log;

import com.didi.rlab.uni_im_map.InstanceRegistry;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.HashMap;
import java.util.Map;

public class LogChannel {
    public static void register(BinaryMessenger messenger, LogListener listener) {
        BasicMessageChannel channel = new BasicMessageChannel(messenger, "com.didi.rlab.uni_api.IMMapLogService.pHandleLogger", new StandardMessageCodec());
        // A non-null listener is also stored in InstanceRegistry; passing null clears the
        // channel's handler.
        if (listener != null) {
            InstanceRegistry.register(listener);

            channel.setMessageHandler((o, reply) -> handleMessage(listener, o, reply));
        } else {
            channel.setMessageHandler(null);
        }
    }

    /**
     * A reply is always sent: a map with result set to null on success, or an empty map when a
     * cast or the listener throws, which is only logged.
     */
    private static void handleMessage(LogListener listener, Object o, BasicMessageChannel.Reply reply) {
        Map<String, Object> map = new HashMap<>();
        try {
            Map<String, Object> params = (Map<String, Object>) o;
            String level = params.containsKey("level") ? (String)params.get("level") : "";
            Map<String, Object> p = params.containsKey("param") ? (Map<String, Object>)params.get("param") : new HashMap<>();
            listener.onLog(level, p);
            map.put("result", null);
        } catch(Error | RuntimeException e) {
            Log.d("flutter", "error: " + e);
        }
        reply.reply(map);
    }

}
