/*
 * Exposes an ApolloFetcher to Flutter over one message channel. The handler reads a "name" string,
 * calls fetch, and replies with a map holding either "result" (the ApolloData as a map, or null)
 * or "error". register also stores the fetcher in ServiceLocator under its first interface, and a
 * null fetcher removes the handler.
 */
package com.didi.rlab.uni_foundation.apollo;

import android.util.Log;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.HashMap;
import java.util.Map;

import com.didi.rlab.uni_foundation.ServiceLocator;
import com.didi.rlab.uni_foundation.apollo.model.ApolloData;

public class ApolloChannel {
    public static void register(BinaryMessenger binaryMessenger, ApolloFetcher api) {
        BasicMessageChannel<Object> fetchApolloDataChannel = new BasicMessageChannel<>(
                binaryMessenger, "com.didi.rlab.uni_api.ApolloService.fetchApolloData", new StandardMessageCodec()
        );

        if (api != null) {
            ServiceLocator.register(api);
            fetchApolloDataChannel.setMessageHandler((message, reply) -> handleFetch(api, message, reply));
        } else {
            fetchApolloDataChannel.setMessageHandler(null);
        }
    }

    private static void handleFetch(ApolloFetcher api, Object message, BasicMessageChannel.Reply<Object> reply) {
        HashMap<String, Object> wrapResult = new HashMap<>();

        try {
            Map inputMap = (Map)message;
            ApolloData output = api.fetch((String)(inputMap.containsKey("name") ? inputMap.get("name") : ""));
            wrapResult.put("result", output != null ? output.toMap() : null);
        } catch (Error | RuntimeException e) {
            // Unlike the trip handlers, a failure here replies with an error map. Its message is
            // the exception text and its code is the simple class name; for example, a non-String
            // name gives the code "ClassCastException".
            wrapResult.put("error", buildErrorMap(e));
            Log.d("flutter", "error: " + e);
        }

        reply.reply(wrapResult);
    }

    private static Map<String, Object> buildErrorMap(Throwable exception) {
        Map<String, Object> errorMap = new HashMap<>();
        errorMap.put("message", exception.toString());
        errorMap.put("code", exception.getClass().getSimpleName());
        errorMap.put("details", null);
        return errorMap;
    }
}
