/*
 * Wires four Dart calls to a SocketService, one message channel per method through
 * UniChannel.bind, after putting a non-null api in ServiceLocator. A null api leaves the lambdas
 * unused, because bind then only removes the handlers. connect, disconnect and sendMessage answer
 * null once the api call returns, and isConnected answers its boolean.
 */
package com.didi.rlab.uni_foundation.socket;

import com.didi.rlab.uni_foundation.ServiceLocator;
import com.didi.rlab.uni_foundation.uniapi.UniChannel;

import io.flutter.plugin.common.BinaryMessenger;

/**
 * Binds the SocketService calls from Dart to api.
 */
public class SocketChannel {

    private static final String SERVICE = "SocketService";

    public static void register(BinaryMessenger messenger, SocketService api) {
        if (api != null) {
            ServiceLocator.register(api);
        }
        UniChannel.bind(messenger, SERVICE, "sendMessage", api, (args, reply) -> {
            // A missing serviceId reaches sendMessage as 0, since toLong maps null to 0.
            api.sendMessage(UniChannel.toLong(args.get("serviceId")), (String) args.get("msg"));
            UniChannel.reply(reply, null);
        });
        UniChannel.bind(messenger, SERVICE, "connect", api, (args, reply) -> {
            api.connect();
            UniChannel.reply(reply, null);
        });
        UniChannel.bind(messenger, SERVICE, "disconnect", api, (args, reply) -> {
            api.disconnect();
            UniChannel.reply(reply, null);
        });
        UniChannel.bind(messenger, SERVICE, "isConnected", api, (args, reply) -> UniChannel.reply(reply, api.isConnected()));
    }
}
