/*
 * register first records api with ServiceLocator, then binds six DeviceService methods that take
 * no arguments, each replying with the matching api getter's value. The same api object backs
 * every binding and is read each time Dart calls.
 */
package com.didi.rlab.uni_foundation.device;

import com.didi.rlab.uni_foundation.ServiceLocator;
import com.didi.rlab.uni_foundation.uniapi.UniChannel;

import io.flutter.plugin.common.BinaryMessenger;

/**
 * Answers Dart's device queries from api.
 */
public class DeviceChannel {

    private static final String SERVICE = "DeviceService";

    public static void register(BinaryMessenger messenger, BusinessAgent api) {
        // A null api is skipped when registering with ServiceLocator, but the bindings below are
        // still made.
        if (api != null) {
            ServiceLocator.register(api);
        }
        // These handlers ignore args; each reply is the getter's value at the moment Dart calls,
        // not at registration.
        UniChannel.bind(messenger, SERVICE, "getBatteryLevel", api, (args, reply) -> UniChannel.reply(reply, api.getBatteryLevel()));
        UniChannel.bind(messenger, SERVICE, "getModel", api, (args, reply) -> UniChannel.reply(reply, api.getModel()));
        UniChannel.bind(messenger, SERVICE, "getBrand", api, (args, reply) -> UniChannel.reply(reply, api.getBrand()));
        UniChannel.bind(messenger, SERVICE, "getOutputVolume", api, (args, reply) -> UniChannel.reply(reply, api.getOutputVolume()));
        UniChannel.bind(messenger, SERVICE, "getScreenWidth", api, (args, reply) -> UniChannel.reply(reply, api.getScreenWidth()));
        UniChannel.bind(messenger, SERVICE, "getScreenHeight", api, (args, reply) -> UniChannel.reply(reply, api.getScreenHeight()));
    }
}
