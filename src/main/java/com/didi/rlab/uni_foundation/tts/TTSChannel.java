/*
 * Binds four Dart calls to a TTSService, after registering a non-null api in ServiceLocator. speak
 * and speakAsset answer only when the api hands its result to the callback, so the Dart caller
 * waits until speaking reports back. stop and vibrate2 answer null as soon as they return.
 */
package com.didi.rlab.uni_foundation.tts;

import com.didi.rlab.uni_foundation.ServiceLocator;
import com.didi.rlab.uni_foundation.uniapi.UniChannel;

import io.flutter.plugin.common.BinaryMessenger;

/**
 * Binds the TTSService calls from Dart to api. A null api removes the handlers.
 */
public class TTSChannel {

    private static final String SERVICE = "TTSService";

    public static void register(BinaryMessenger messenger, TTSService api) {
        if (api != null) {
            ServiceLocator.register(api);
        }
        // A missing count or priority reaches the api as 0 through toLong.
        UniChannel.bind(messenger, SERVICE, "speak", api, (args, reply) -> api.speak((String) args.get("text"),
                UniChannel.toLong(args.get("count")), UniChannel.toLong(args.get("priority")),
                result -> UniChannel.reply(reply, result)));
        // Arguments are read in the order assetName, count, key, priority, which matches the
        // parameter order of speakAsset.
        UniChannel.bind(messenger, SERVICE, "speakAsset", api, (args, reply) -> api.speakAsset((String) args.get("assetName"),
                UniChannel.toLong(args.get("count")), (String) args.get("key"), UniChannel.toLong(args.get("priority")),
                result -> UniChannel.reply(reply, result)));
        UniChannel.bind(messenger, SERVICE, "stop", api, (args, reply) -> {
            api.stop();
            UniChannel.reply(reply, null);
        });
        UniChannel.bind(messenger, SERVICE, "vibrate2", api, (args, reply) -> {
            api.vibrate2();
            UniChannel.reply(reply, null);
        });
    }
}
