/*
 * Registers the PassportService calls Dart makes. Gson moves the rider profile between Dart's
 * plain maps and RiderInfo in both directions, and the other calls pass straight to api and reply
 * null.
 */
package com.didi.rlab.uni_foundation.passport;

import com.didi.rlab.uni_foundation.ServiceLocator;
import com.didi.rlab.uni_foundation.uniapi.UniChannel;
import com.google.gson.Gson;

import java.util.HashMap;

import io.flutter.plugin.common.BinaryMessenger;

/**
 * Binds the passport module's calls to api; the rider's profile travels as a map under
 * "riderInfo".
 */
public class PassportChannel {

    private static final String SERVICE = "PassportService";

    public static void register(BinaryMessenger messenger, PassportServiceImpl api) {
        if (api != null) {
            ServiceLocator.register(api);
        }
        // One Gson instance is shared by the syncUserInfo and getUserInfo handlers.
        Gson gson = new Gson();
        UniChannel.bind(messenger, SERVICE, "syncUserInfo", api, (args, reply) -> {
            // The incoming map becomes a JSON tree and then a RiderInfo, so its keys must be
            // RiderInfo's serialized names, such as ID or realname; unknown keys are dropped.
            api.syncUserInfo(gson.fromJson(gson.toJsonTree(args.get("riderInfo")), RiderInfo.class));
            UniChannel.reply(reply, null);
        });
        UniChannel.bind(messenger, SERVICE, "getUserInfo", api, (args, reply) -> {
            RiderInfo info = api.getUserInfo();
            // RiderInfo goes to JSON and back into a HashMap, so the reply is a plain map. Gson
            // reads JSON numbers in such a map as doubles, so an ID of 42 arrives as 42.0.
            UniChannel.reply(reply, info == null ? null : gson.fromJson(gson.toJson(info), HashMap.class));
        });
        UniChannel.bind(messenger, SERVICE, "logout", api, (args, reply) -> {
            api.logout();
            UniChannel.reply(reply, null);
        });
        UniChannel.bind(messenger, SERVICE, "ready", api, (args, reply) -> {
            api.ready();
            UniChannel.reply(reply, null);
        });
    }
}
