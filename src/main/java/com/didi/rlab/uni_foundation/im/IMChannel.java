/*
 * register records api with ServiceLocator and binds five IMService calls. sendMessage,
 * getUnreadCount and getAllUnreadCount reply from api's callback, so Dart waits for their result;
 * openChat and closeSession reply null as soon as the api call returns.
 */
package com.didi.rlab.uni_foundation.im;

import com.didi.rlab.uni_foundation.ServiceLocator;
import com.didi.rlab.uni_foundation.uniapi.UniChannel;

import io.flutter.plugin.common.BinaryMessenger;

import java.util.Map;

/**
 * Binds the IMService calls from Dart to api; each takes the chat parameters under "params".
 */
public class IMChannel {

    private static final String SERVICE = "IMService";

    public static void register(BinaryMessenger messenger, IMService api) {
        if (api != null) {
            ServiceLocator.register(api);
        }
        UniChannel.bind(messenger, SERVICE, "sendMessage", api, (args, reply) ->
                api.sendMessage(params(args), result -> UniChannel.reply(reply, result)));
        UniChannel.bind(messenger, SERVICE, "openChat", api, (args, reply) -> {
            // The null reply goes out when openChat returns, even if openChat starts work that
            // finishes later.
            api.openChat(params(args));
            UniChannel.reply(reply, null);
        });
        UniChannel.bind(messenger, SERVICE, "closeSession", api, (args, reply) -> {
            api.closeSession(params(args));
            UniChannel.reply(reply, null);
        });
        UniChannel.bind(messenger, SERVICE, "getUnreadCount", api, (args, reply) ->
                api.getUnreadCount(params(args), result -> UniChannel.reply(reply, result)));
        UniChannel.bind(messenger, SERVICE, "getAllUnreadCount", api, (args, reply) ->
                api.getAllUnreadCount(params(args), result -> UniChannel.reply(reply, result)));
    }

    /**
     * The cast is unchecked: the map's values are not checked here, so a non-string value fails
     * only where it is read as a String, and a missing params key passes null to api.
     */
    private static Map<String, String> params(Map<String, Object> args) {
        return (Map<String, String>) args.get("params");
    }
}
