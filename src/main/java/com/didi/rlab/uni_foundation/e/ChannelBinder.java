/*
 * Wires a Flutter message channel to an EventCallback. bind installs a handler that decodes each
 * incoming map into an event name and a data string, passes both to the callback, and then
 * replies.
 */
package com.didi.rlab.uni_foundation.e;

import android.util.Log;

import com.didi.rlab.uni_foundation.ServiceLocator;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.HashMap;
import java.util.Map;

public class ChannelBinder {

    public static void bind(BinaryMessenger messenger, EventCallback cb) {
        BasicMessageChannel<Object> channel = new BasicMessageChannel<Object>(
                messenger, "com.didi.rlab.uni_api.WSGService.send", new StandardMessageCodec());
        // A null callback clears the handler, so this channel's messages are no longer handled
        // here.
        if (cb != null) {
            ServiceLocator.register(cb);
            channel.setMessageHandler((msg, reply) -> handleEvent(cb, msg, reply));
        } else {
            channel.setMessageHandler(null);
        }
    }

    /**
     * Missing keys become empty strings, so {eventType: "tap"} yields ("tap", ""). A null or
     * non-map message, a non-string value, or a callback failure is caught and logged. The reply
     * is still sent, but as an empty map without the result key.
     */
    private static void handleEvent(EventCallback cb, Object msg, BasicMessageChannel.Reply<Object> reply) {
        Map<String, Object> result = new HashMap<String, Object>();
        try {
            Map<String, String> data = (Map) msg;
            String eventName = data.containsKey("eventType") ? data.get("eventType") : "";
            String eventData = data.containsKey("eventData") ? data.get("eventData") : "";
            cb.onEvent(eventName, eventData);
            result.put("result", null);
        } catch (Error | RuntimeException e) {
            Log.d("flutter", "error: " + e);
        }
        reply.reply(result);
    }
}
