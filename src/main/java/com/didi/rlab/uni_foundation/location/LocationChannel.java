/*
 * register records api with ServiceLocator before binding two LocationService methods: getLocation
 * replies with the current location as a map, and computeDistance replies with api's distance
 * between two points.
 */
package com.didi.rlab.uni_foundation.location;

import com.didi.rlab.uni_foundation.ServiceLocator;
import com.didi.rlab.uni_foundation.uniapi.UniChannel;

import io.flutter.plugin.common.BinaryMessenger;

/**
 * Answers Dart's location queries from api, and registers api so the H5 bridge reads the same
 * provider.
 */
public class LocationChannel {

    private static final String SERVICE = "LocationService";

    public static void register(BinaryMessenger messenger, LocationProvider api) {
        if (api != null) {
            ServiceLocator.register(api);
        }
        UniChannel.bind(messenger, SERVICE, "getLocation", api, (args, reply) -> {
            LocationInfo location = api.getLocation();
            // When there is no location yet, the reply is null rather than an empty map.
            UniChannel.reply(reply, location == null ? null : location.toMap());
        });
        // The second point is read from the keys nexLat and nexLng, so Dart must send exactly
        // those names.
        UniChannel.bind(messenger, SERVICE, "computeDistance", api, (args, reply) -> UniChannel.reply(reply,
                api.computeDistance(UniChannel.toDouble(args.get("prevLat")), UniChannel.toDouble(args.get("prevLng")),
                        UniChannel.toDouble(args.get("nexLat")), UniChannel.toDouble(args.get("nexLng")))));
    }
}
