/*
 * register records api with ServiceLocator and binds thirteen MapNavigationService calls. The
 * commands call api and reply null once it returns; the queries isGoogleNavigationAvailable,
 * isWazeAvailable and getNavigationType reply with api's answer. Coordinates and padding go
 * through doubleArg, navType goes through UniChannel.toLong, and each handler reads only the keys
 * named in its own call.
 */
package com.didi.rlab.uni_foundation.map;

import com.didi.rlab.uni_foundation.ServiceLocator;
import com.didi.rlab.uni_foundation.uniapi.UniChannel;

import io.flutter.plugin.common.BinaryMessenger;

import java.util.Map;

/**
 * Binds the MapNavigationService calls from Dart to api; arguments go by their parameter names.
 */
public class MapNavigationChannel {

    private static final String SERVICE = "MapNavigationService";

    public static void register(BinaryMessenger messenger, MapNavigationService api) {
        if (api != null) {
            ServiceLocator.register(api);
        }
        UniChannel.bind(messenger, SERVICE, "startNavigation", api, (args, reply) -> {
            // startNavigation and setNavigationDestination both read lat and lng, and the null
            // reply goes out as soon as the api call returns.
            api.startNavigation(doubleArg(args, "lat"), doubleArg(args, "lng"));
            UniChannel.reply(reply, null);
        });
        // Commands without arguments ignore args entirely.
        UniChannel.bind(messenger, SERVICE, "setNavigationOverView", api, (args, reply) -> {
            api.setNavigationOverView();
            UniChannel.reply(reply, null);
        });
        UniChannel.bind(messenger, SERVICE, "setNavigationPadding", api, (args, reply) -> {
            // Dart sends the four values by name, so its order does not matter; they reach api in
            // the order top, left, bottom, right.
            api.setNavigationPadding(doubleArg(args, "top"), doubleArg(args, "left"), doubleArg(args, "bottom"), doubleArg(args, "right"));
            UniChannel.reply(reply, null);
        });
        UniChannel.bind(messenger, SERVICE, "setNavigationDestination", api, (args, reply) -> {
            api.setNavigationDestination(doubleArg(args, "lat"), doubleArg(args, "lng"));
            UniChannel.reply(reply, null);
        });
        UniChannel.bind(messenger, SERVICE, "setNavigationBestView", api, (args, reply) -> {
            api.setNavigationBestView();
            UniChannel.reply(reply, null);
        });
        UniChannel.bind(messenger, SERVICE, "setNavigationRecenter", api, (args, reply) -> {
            api.setNavigationRecenter();
            UniChannel.reply(reply, null);
        });
        UniChannel.bind(messenger, SERVICE, "closeMapNavigation", api, (args, reply) -> {
            api.closeMapNavigation();
            UniChannel.reply(reply, null);
        });
        UniChannel.bind(messenger, SERVICE, "gotoDownloadMapApp", api, (args, reply) -> {
            // gotoDownloadMapApp and selectNavigationType both read navType and convert it with
            // UniChannel.toLong before calling api.
            api.gotoDownloadMapApp(UniChannel.toLong(args.get("navType")));
            UniChannel.reply(reply, null);
        });
        UniChannel.bind(messenger, SERVICE, "selectNavigationType", api, (args, reply) -> {
            api.selectNavigationType(UniChannel.toLong(args.get("navType")));
            UniChannel.reply(reply, null);
        });
        // These two queries take no arguments and reply with api's result directly.
        UniChannel.bind(messenger, SERVICE, "isGoogleNavigationAvailable", api, (args, reply) ->
                UniChannel.reply(reply, api.isGoogleNavigationAvailable()));
        UniChannel.bind(messenger, SERVICE, "isWazeAvailable", api, (args, reply) ->
                UniChannel.reply(reply, api.isWazeAvailable()));
        UniChannel.bind(messenger, SERVICE, "openMapOutNavigation", api, (args, reply) -> {
            // deviceType is cast to String, so a missing key passes null and a non-string value
            // throws ClassCastException.
            api.openMapOutNavigation(doubleArg(args, "lat"), doubleArg(args, "lng"), (String) args.get("deviceType"));
            UniChannel.reply(reply, null);
        });
        UniChannel.bind(messenger, SERVICE, "getNavigationType", api, (args, reply) ->
                UniChannel.reply(reply, api.getNavigationType()));
    }

    private static double doubleArg(Map<String, Object> args, String key) {
        return UniChannel.toDouble(args.get(key));
    }
}
