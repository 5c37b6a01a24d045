/*
 * Pushes native location and heading updates to the Dart side over basic message channels.
 * setUpChannels must run first: it stores the messenger that every send uses and registers this
 * instance with UniFoundation so native code can reach it. Each notify call builds a map payload,
 * opens a channel under a fixed name, sends the payload, and completes the caller's Result with
 * null once Dart replies.
 */
package com.didi.rlab.uni_foundation.location;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.HashMap;
import java.util.Map;

public class LocationServicePlugin {

    private BinaryMessenger messenger;

    public LocationServicePlugin(){}

    public void setUpChannels(BinaryMessenger messenger){
        this.messenger = messenger;
        com.didi.rlab.uni_foundation.UniFoundation.setLocationServicePlugin(this);
    }

    public interface Result<T>{
        void result(T reply);
    }

    /**
     * Completes the caller's callback with null whatever Dart replied, so the ack content is never
     * passed on.
     */
    private static void handleLocationAck(Result result,Object ack) {
        result.result(null);
    }

    /**
     * The argument order is (lng, lat), the reverse of LocationProvider.computeDistance; for
     * example lng 116.4 and lat 39.9 send {"lng": 116.4, "lat": 39.9}.
     */
    public void notifyLocationChanged(double lng, double lat, Result<Void> result) {
        BasicMessageChannel<Object> channel =
                new BasicMessageChannel<>(
                        messenger,
                        "com.didi.rlab.uni_api.LocationServicePlugin.locationChangeNotification",
                        new StandardMessageCodec());
        Map<String, Object> output = new HashMap<>();
        output.put("lng", lng);
        output.put("lat", lat);
        channel.send(
                output,
                reply -> {
                    handleLocationAck(result,reply);
                });
    }

    private static void handleHeadingAck(Result result,Object ack) {
        result.result(null);
    }

    /**
     * Sends {"angle": angle} on its own channel name; the ack handling mirrors
     * notifyLocationChanged.
     */
    public void notifyHeadingChanged(double angle, Result<Void> result) {
        BasicMessageChannel<Object> channel =
                new BasicMessageChannel<>(
                        messenger,
                        "com.didi.rlab.uni_api.LocationServicePlugin.headingChangeNotification",
                        new StandardMessageCodec());
        Map<String, Object> output = new HashMap<>();
        output.put("angle", angle);
        channel.send(
                output,
                reply -> {
                    handleHeadingAck(result,reply);
                });
    }
}
