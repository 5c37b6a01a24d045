/*
 * Connects one Flutter message channel to a ServerTimeListener. The handler decodes the incoming
 * map with StandardMessageCodec, takes the "time" entry and passes it to setServerTime, then
 * replies with a map holding a null "result". A failure is logged and answered with an empty map.
 */
package com.didi.rlab.uni_business.clock;

import android.util.Log;

import com.didi.rlab.uni_business.ServiceRegistry;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.HashMap;
import java.util.Map;

public class ClockChannel {

    /**
     * A null _api removes any handler on the channel, so later messages on it get no Java-side
     * handling.
     */
    public static void register(BinaryMessenger binaryMessenger, ServerTimeListener _api) {

        BasicMessageChannel<Object> updateServerTimeChannel = new BasicMessageChannel<>(binaryMessenger, "com.didi.rlab.uni_api.ClockService.updateServerTime", new StandardMessageCodec());
        if (_api != null) {
            ServiceRegistry.register(_api);
            updateServerTimeChannel.setMessageHandler((message, reply) -> handleUpdateServerTime(_api, message, reply));
        } else {
            updateServerTimeChannel.setMessageHandler(null);
        }

    }

    private static void handleUpdateServerTime(ServerTimeListener _api, Object message, BasicMessageChannel.Reply<Object> reply) {
        Map<String, Object> wrapped = new HashMap<>();
        try {
            Map<String, Object> args = (Map<String, Object>) message;
            // The value is cast to Number rather than Long because the codec can deliver small
            // values as Integer, so an Integer 42 becomes 42L. A missing key gives 0L.
            _api.setServerTime(args.containsKey("time") ? ((Number) args.get("time")).longValue() : 0L);
            wrapped.put("result", null);
        } catch (Error | RuntimeException exception) {
            // A non-map message or a null "time" value makes the cast or unboxing throw, and the
            // reply below is then an empty map with no "result" key.
            Log.d("flutter", "error: " + exception);
        }
        reply.reply(wrapped);
    }

}
