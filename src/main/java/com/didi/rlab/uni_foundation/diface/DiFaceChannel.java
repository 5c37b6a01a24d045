/*
 * register records api with ServiceLocator and binds the single fetch method; the reply is sent
 * from fetch's callback, so Dart's call stays pending until api calls back.
 */
package com.didi.rlab.uni_foundation.diface;

import com.didi.rlab.uni_foundation.ServiceLocator;
import com.didi.rlab.uni_foundation.uniapi.UniChannel;

import io.flutter.plugin.common.BinaryMessenger;

/**
 * Passes Dart's face-check requests ({method, params}) to api; the answer map comes back when
 * the check ends.
 */
public class DiFaceChannel {

    public static void register(BinaryMessenger messenger, DiFaceService api) {
        if (api != null) {
            ServiceLocator.register(api);
        }
        // method and params are cast to String, so a non-string value throws ClassCastException
        // inside the handler, and a missing key passes null.
        UniChannel.bind(messenger, "DiFaceService", "fetch", api, (args, reply) -> api.fetch((String) args.get("method"),
                (String) args.get("params"), result -> UniChannel.reply(reply, result)));
    }
}
