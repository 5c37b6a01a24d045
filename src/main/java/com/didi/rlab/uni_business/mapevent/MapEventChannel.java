/*
 * Feeds a boolean from Flutter into a HandlingListener over one message channel. Unlike the other
 * channels, a failure here is reported back to Flutter: the reply map then carries an "error"
 * entry built by wrapError instead of a "result".
 */
package com.didi.rlab.uni_business.mapevent;

import android.util.Log;

import com.didi.rlab.uni_business.ServiceRegistry;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.HashMap;
import java.util.Map;

public class MapEventChannel {

    public static void register(BinaryMessenger binaryMessenger, HandlingListener _api) {

        BasicMessageChannel<Object> notHandleMapEventChannel = new BasicMessageChannel<>(binaryMessenger, "com.didi.rlab.uni_api.MapEventHandlingService.notHandleMapEvents", new StandardMessageCodec());
        if (_api != null) {
            ServiceRegistry.register(_api);
            notHandleMapEventChannel.setMessageHandler((message, reply) -> handleNotHandleMapEvents(_api, message, reply));
        } else {
            notHandleMapEventChannel.setMessageHandler(null);
        }

    }

    private static void handleNotHandleMapEvents(HandlingListener _api, Object message, BasicMessageChannel.Reply<Object> reply) {
        Map<String, Object> wrapped = new HashMap<>();
        try {
            Map<String, Object> args = (Map<String, Object>) message;
            // A missing "handling" key means false. A key that is present with a null or
            // non-Boolean value throws, and that failure is sent back as an error.
            boolean handlingArg = args.containsKey("handling") ? (Boolean) args.get("handling") : false;
            _api.setHandling(handlingArg);
            wrapped.put("result", null);
        } catch (Error | RuntimeException exception) {
            wrapped.put("error", wrapError(exception));
            Log.d("flutter", "error: " + exception);
        }
        reply.reply(wrapped);
    }

    /**
     * Builds the error map: "message" is the throwable's toString and "code" is its simple class
     * name, so a ClassCastException gives code "ClassCastException". "details" stays null.
     */
    private static Map<String, Object> wrapError(Throwable exception) {
        Map<String, Object> errorMap = new HashMap<>();
        errorMap.put("message", exception.toString());
        errorMap.put("code", exception.getClass().getSimpleName());
        errorMap.put("details", null);
        return errorMap;
    }

}
