/*
 * Registers one handler per MapService method through UniChannel.bind. Each handler reads named
 * entries from Dart's argument map, turns nested maps into TripModel or MapAnnotation, calls the
 * implementation, and replies. Void methods reply null so Dart's call completes, while getMapZoom
 * and isMapDowngraded reply with their result. register also puts a non-null api into
 * ServiceLocator, so other native code reaches the same instance Dart calls.
 */
package com.didi.rlab.uni_foundation.map;

import com.didi.rlab.uni_foundation.ServiceLocator;
import com.didi.rlab.uni_foundation.uniapi.UniChannel;

import io.flutter.plugin.common.BinaryMessenger;

import java.util.Map;

/**
 * Binds the MapService calls from Dart to api; arguments go by their parameter names.
 */
public class MapServiceChannel {

    /**
     * Passed to every bind call as the service name that the method names below are grouped under.
     */
    private static final String SERVICE = "MapService";

    public static void register(BinaryMessenger messenger, MapService api) {
        // A null api is kept out of ServiceLocator, but the bindings below are still made with it.
        if (api != null) {
            ServiceLocator.register(api);
        }
        UniChannel.bind(messenger, SERVICE, "updateUserDirection", api, (args, reply) -> {
            api.updateUserDirection(doubleArg(args, "direction"));
            UniChannel.reply(reply, null);
        });
        UniChannel.bind(messenger, SERVICE, "updateUserLocation", api, (args, reply) -> {
            api.updateUserLocation(doubleArg(args, "lat"), doubleArg(args, "lng"));
            UniChannel.reply(reply, null);
        });
        UniChannel.bind(messenger, SERVICE, "addMapSearchRoute", api, (args, reply) -> {
            // A missing tripModel entry gives null, which is passed on to the implementation as is
            // rather than as an empty trip.
            Map<String, Object> trip = (Map<String, Object>) args.get("tripModel");
            api.addMapSearchRoute(trip == null ? null : TripModel.fromMap(trip));
            UniChannel.reply(reply, null);
        });
        UniChannel.bind(messenger, SERVICE, "setMapRecenter", api, (args, reply) -> {
            api.setMapRecenter();
            UniChannel.reply(reply, null);
        });
        UniChannel.bind(messenger, SERVICE, "restoreLastLocation", api, (args, reply) -> {
            api.restoreLastLocation();
            UniChannel.reply(reply, null);
        });
        UniChannel.bind(messenger, SERVICE, "setMapBestView", api, (args, reply) -> {
            api.setMapBestView();
            UniChannel.reply(reply, null);
        });
        UniChannel.bind(messenger, SERVICE, "setMapOverView", api, (args, reply) -> {
            api.setMapOverView();
            UniChannel.reply(reply, null);
        });
        UniChannel.bind(messenger, SERVICE, "setMapPadding", api, (args, reply) -> {
            // The four values go in top, left, bottom, right order, matching setMapPadding's
            // parameters, and each one is read through doubleArg.
            api.setMapPadding(doubleArg(args, "top"), doubleArg(args, "left"), doubleArg(args, "bottom"), doubleArg(args, "right"));
            UniChannel.reply(reply, null);
        });
        UniChannel.bind(messenger, SERVICE, "clearMapAllElement", api, (args, reply) -> {
            api.clearMapAllElement();
            UniChannel.reply(reply, null);
        });
        UniChannel.bind(messenger, SERVICE, "getMapZoom", api, (args, reply) ->
                UniChannel.reply(reply, api.getMapZoom()));
        UniChannel.bind(messenger, SERVICE, "addMapAnnotations", api, (args, reply) -> {
            Map<String, Object> annotation = (Map<String, Object>) args.get("annotation");
            // As with the trip, a missing annotation entry reaches the implementation as null.
            api.addMapAnnotations(annotation == null ? null : MapAnnotation.fromMap(annotation));
            UniChannel.reply(reply, null);
        });
        UniChannel.bind(messenger, SERVICE, "isMapDowngraded", api, (args, reply) ->
                UniChannel.reply(reply, api.isMapDowngraded()));
    }

    private static double doubleArg(Map<String, Object> args, String key) {
        return UniChannel.toDouble(args.get(key));
    }
}
