/*
 * Binds six Flutter message channels, one per TripServiceCallback method, to handlers that unpack
 * a map message, call the callback and reply. register must run with the messenger before Flutter
 * sends on these names, and passing a null api removes every handler. Each handler always replies
 * with a map: on success it holds "result" mapped to null, and on failure the exception is only
 * logged and the map stays empty. ServiceRegistry.register(api) runs once per channel, six times
 * for one api.
 */
package com.didi.rlab.uni_business.trip_manage;

import android.util.Log;

import com.didi.rlab.uni_business.ServiceRegistry;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.HashMap;
import java.util.Map;

public class TripServiceChannel {
    /**
     * Each channel name must match the name the Flutter side sends on. StandardMessageCodec
     * decodes messages into maps, lists, strings, numbers and booleans.
     */
    public static void register(BinaryMessenger binaryMessenger, TripServiceCallback api) {
        BasicMessageChannel<Object> setTripIdChannel = new BasicMessageChannel<>(
                binaryMessenger, "com.didi.rlab.uni_api.TripService.setTripId", new StandardMessageCodec()
        );

        // A non-null api is registered and gets a handler; null clears any handler installed
        // earlier under this channel name.
        if (api != null) {
            ServiceRegistry.register(api);
            setTripIdChannel.setMessageHandler((message, reply) -> handleSetTripId(api, message, reply));
        } else {
            setTripIdChannel.setMessageHandler(null);
        }

        BasicMessageChannel<Object> setFirstUnConfirmOrderIdChannel = new BasicMessageChannel<>(
                binaryMessenger, "com.didi.rlab.uni_api.TripService.setFirstUnConfirmOrderId", new StandardMessageCodec()
        );

        if (api != null) {
            ServiceRegistry.register(api);
            setFirstUnConfirmOrderIdChannel.setMessageHandler((message, reply) -> handleSetFirstUnConfirmOrderId(api, message, reply));
        } else {
            setFirstUnConfirmOrderIdChannel.setMessageHandler(null);
        }

        BasicMessageChannel<Object> setRiderWorkStatusChannel = new BasicMessageChannel<>(
                binaryMessenger, "com.didi.rlab.uni_api.TripService.setRiderWorkStatus", new StandardMessageCodec()
        );

        if (api != null) {
            ServiceRegistry.register(api);
            setRiderWorkStatusChannel.setMessageHandler((message, reply) -> handleSetRiderWorkStatus(api, message, reply));
        } else {
            setRiderWorkStatusChannel.setMessageHandler(null);
        }

        BasicMessageChannel<Object> notifyStateChangedChannel = new BasicMessageChannel<>(
                binaryMessenger, "com.didi.rlab.uni_api.TripService.notifyStateChanged", new StandardMessageCodec()
        );

        if (api != null) {
            ServiceRegistry.register(api);
            // notifyStateChanged is delivered to setWorking and carries the "working" flag.
            notifyStateChangedChannel.setMessageHandler((message, reply) -> handleNotifyStateChanged(api, message, reply));
        } else {
            notifyStateChangedChannel.setMessageHandler(null);
        }

        BasicMessageChannel<Object> setAllDeliveryListChannel = new BasicMessageChannel<>(
                binaryMessenger, "com.didi.rlab.uni_api.TripService.setAllDeliveryList", new StandardMessageCodec()
        );

        if (api != null) {
            ServiceRegistry.register(api);
            setAllDeliveryListChannel.setMessageHandler((message, reply) -> handleSetAllDeliveryList(api, message, reply));
        } else {
            setAllDeliveryListChannel.setMessageHandler(null);
        }

        BasicMessageChannel<Object> setCustomerIdChannel = new BasicMessageChannel<>(
                binaryMessenger, "com.didi.rlab.uni_api.TripService.setCustomerId", new StandardMessageCodec()
        );

        if (api != null) {
            ServiceRegistry.register(api);
            setCustomerIdChannel.setMessageHandler((message, reply) -> handleSetCustomerId(api, message, reply));
        } else {
            setCustomerIdChannel.setMessageHandler(null);
        }
    }

    private static void handleSetTripId(TripServiceCallback api, Object message, BasicMessageChannel.Reply<Object> reply) {
        // The reply map is created before the try, so a reply is sent even when decoding or the
        // callback throws. On failure it carries no "error" entry.
        HashMap<String, Object> wrapResult = new HashMap();

        try {
            // A message that is not a map throws ClassCastException, and a null message throws
            // NullPointerException at containsKey; both are caught and logged.
            Map inputMap = (Map)message;
            // A missing "id" gives an empty string, but a key present with null passes null
            // through to setTripId.
            api.setTripId((String) (inputMap.containsKey("id") ? inputMap.get("id") : ""));
            // The value is always null, so success shows only as the presence of the "result" key.
            wrapResult.put("result", null);
        } catch (Error | RuntimeException e) {
            // Only Error and RuntimeException are caught, and this log line is the only trace of
            // the failure.
            Log.d("flutter", "error: " + e);
        }

        reply.reply(wrapResult);
    }

    private static void handleSetFirstUnConfirmOrderId(TripServiceCallback api, Object message, BasicMessageChannel.Reply<Object> reply) {
        HashMap<String, Object> wrapResult = new HashMap();

        try {
            Map inputMap = (Map)message;
            api.setFirstUnConfirmOrderId((String)(inputMap.containsKey("orderId") ? inputMap.get("orderId") : ""));
            wrapResult.put("result", null);
        } catch (Error | RuntimeException e) {
            Log.d("flutter", "error: " + e);
        }

        reply.reply(wrapResult);
    }

    private static void handleSetRiderWorkStatus(TripServiceCallback api, Object message, BasicMessageChannel.Reply<Object> reply) {
        HashMap<String, Object> wrapResult = new HashMap();

        try {
            Map inputMap = (Map)message;
            // The codec may decode an integer as Integer or Long, so the value is read through
            // Number; for example, Integer 3 becomes 3L. An absent key gives 0, but a present null
            // throws NullPointerException before the callback runs.
            api.setRiderWorkStatus(inputMap.containsKey("workStatus") ? ((Number) inputMap.get("workStatus")).longValue() : 0L);
            wrapResult.put("result", null);
        } catch (Error | RuntimeException e) {
            Log.d("flutter", "error: " + e);
        }

        reply.reply(wrapResult);
    }

    private static void handleNotifyStateChanged(TripServiceCallback api, Object message, BasicMessageChannel.Reply<Object> reply) {
        HashMap<String, Object> wrapResult = new HashMap();

        try {
            Map inputMap = (Map)message;
            // An absent key gives false. A present null is cast to Boolean and then unboxed, which
            // throws NullPointerException, so setWorking is not called.
            api.setWorking((Boolean)(inputMap.containsKey("working") ? inputMap.get("working") : false));
            wrapResult.put("result", null);
        } catch (Error | RuntimeException e) {
            Log.d("flutter", "error: " + e);
        }

        reply.reply(wrapResult);
    }

    private static void handleSetAllDeliveryList(TripServiceCallback api, Object message, BasicMessageChannel.Reply<Object> reply) {
        HashMap<String, Object> wrapResult = new HashMap();

        try {
            Map inputMap = (Map)message;
            // An absent key passes null to the callback. A key present with null makes
            // NodeTripModel.fromMap throw at containsKey.
            api.setAllDeliveryList(inputMap.containsKey("nodeTripModel") ? NodeTripModel.fromMap((Map<String, Object>)inputMap.get("nodeTripModel")) : null);
            wrapResult.put("result", null);
        } catch (Error | RuntimeException e) {
            Log.d("flutter", "error: " + e);
        }

        reply.reply(wrapResult);
    }

    private static void handleSetCustomerId(TripServiceCallback api, Object message, BasicMessageChannel.Reply<Object> reply) {
        HashMap<String, Object> wrapResult = new HashMap();

        try {
            Map inputMap = (Map)message;
            // Each key defaults to an empty string on its own when absent. customerOrderId is
            // passed first, matching the callback's parameter order.
            api.setCustomerId((String)(inputMap.containsKey("customerOrderId") ? inputMap.get("customerOrderId") : ""), (String)(inputMap.containsKey("customerId") ? inputMap.get("customerId") : ""));
            wrapResult.put("result", null);
        } catch (Error | RuntimeException e) {
            Log.d("flutter", "error: " + e);
        }

        reply.reply(wrapResult);
    }
}
