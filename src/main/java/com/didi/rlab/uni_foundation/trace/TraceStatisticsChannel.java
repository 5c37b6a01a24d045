/*
 * Binds two Dart calls, onEvent and onError, to an EventHandler, after registering a non-null api
 * in ServiceLocator; a null api removes both handlers instead. Each handler turns the nested map
 * under its key into an EventInfo or ErrorInfo through fromMap, passes it to the api and then
 * answers null. A throw at any step becomes UniChannel's error reply.
 */
package com.didi.rlab.uni_foundation.trace;

import com.didi.rlab.uni_foundation.ServiceLocator;
import com.didi.rlab.uni_foundation.d.ErrorInfo;
import com.didi.rlab.uni_foundation.d.EventHandler;
import com.didi.rlab.uni_foundation.d.EventInfo;
import com.didi.rlab.uni_foundation.uniapi.UniChannel;

import io.flutter.plugin.common.BinaryMessenger;

import java.util.Map;

/**
 * Hands the events and errors that Dart traces ({eventInfo} / {errorInfo}) to api.
 */
public class TraceStatisticsChannel {

    private static final String SERVICE = "TraceStatisticsService";

    public static void register(BinaryMessenger messenger, EventHandler api) {
        if (api != null) {
            ServiceLocator.register(api);
        }
        UniChannel.bind(messenger, SERVICE, "onEvent", api, (args, reply) -> {
            api.onEvent(EventInfo.fromMap((Map<String, Object>) args.get("eventInfo")));
            UniChannel.reply(reply, null);
        });
        UniChannel.bind(messenger, SERVICE, "onError", api, (args, reply) -> {
            api.onError(ErrorInfo.fromMap((Map<String, Object>) args.get("errorInfo")));
            UniChannel.reply(reply, null);
        });
    }
}
