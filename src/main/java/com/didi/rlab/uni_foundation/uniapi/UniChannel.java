package com.didi.rlab.uni_foundation.uniapi;

import android.util.Log;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.HashMap;
import java.util.Map;

/**
 * The message channels of the uni_api services: a map of arguments in, a map with "result" out,
 * or "error" when the handler throws.
 */
public final class UniChannel {

    public interface Handler {
        void handle(Map<String, Object> args, BasicMessageChannel.Reply<Object> reply);
    }

    private UniChannel() {
    }

    /**
     * Binds com.didi.rlab.uni_api.{service}.{method}; without an api the handler is removed.
     */
    public static void bind(BinaryMessenger messenger, String service, String method, Object api, Handler handler) {
        BasicMessageChannel<Object> channel = new BasicMessageChannel<>(messenger,
                "com.didi.rlab.uni_api." + service + "." + method, new StandardMessageCodec());
        if (api == null) {
            channel.setMessageHandler(null);
            return;
        }
        channel.setMessageHandler((message, reply) -> {
            try {
                // A null message becomes an empty map, so handlers can call get without a null
                // check. A message that is not a map fails this cast inside the try and comes back
                // as an error reply.
                handler.handle(message == null ? new HashMap<>() : (Map<String, Object>) message, reply);
            } catch (Error | RuntimeException exception) {
                Log.d("flutter", "error: " + exception);
                Map<String, Object> error = new HashMap<>();
                error.put("message", exception.toString());
                error.put("code", exception.getClass().getSimpleName());
                error.put("details", null);
                Map<String, Object> wrapped = new HashMap<>();
                wrapped.put("error", error);
                reply.reply(wrapped);
            }
        });
    }

    public static void reply(BasicMessageChannel.Reply<Object> reply, Object result) {
        Map<String, Object> wrapped = new HashMap<>();
        wrapped.put("result", result);
        reply.reply(wrapped);
    }

    public static long toLong(Object value) {
        // Dart integers can arrive as Integer or Long, so both are read through Number. Null gives
        // 0. A non-number throws ClassCastException, which bind turns into an error reply.
        return value == null ? 0L : ((Number) value).longValue();
    }

    public static double toDouble(Object value) {
        return value == null ? 0D : ((Number) value).doubleValue();
    }
}
