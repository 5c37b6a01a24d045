/*
 * Answers Flutter's fetchAccumulationTime requests by calling the provider and replying with its
 * long under "result". Without a provider the channel's handler is removed. A thrown Error or
 * RuntimeException is logged and answered with an empty map.
 */
package com.didi.rlab.uni_business.nativedata;

import android.util.Log;

import com.didi.rlab.uni_business.ServiceRegistry;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.HashMap;
import java.util.Map;

public class FetchDataChannel {

    public static void register(BinaryMessenger binaryMessenger, AccumulationTimeProvider _api) {

        BasicMessageChannel<Object> fetchAccumulationTimeChannel = new BasicMessageChannel<>(binaryMessenger, "com.didi.rlab.uni_api.FetchnativeDataService.fetchAccumulationTime", new StandardMessageCodec());
        if (_api != null) {
            ServiceRegistry.register(_api);
            fetchAccumulationTimeChannel.setMessageHandler((message, reply) -> handleFetchAccumulationTime(_api, message, reply));
        } else {
            fetchAccumulationTimeChannel.setMessageHandler(null);
        }

    }

    private static void handleFetchAccumulationTime(AccumulationTimeProvider _api, Object message, BasicMessageChannel.Reply<Object> reply) {
        Map<String, Object> wrapped = new HashMap<>();
        try {
            Map<String, Object> args = (Map<String, Object>) message;
            // The long is boxed and sent through StandardMessageCodec, so 90000L arrives as
            // {"result": 90000}. The message content itself is never read.
            wrapped.put("result", _api.getAccumulationTime());
        } catch (Error | RuntimeException exception) {
            Log.d("flutter", "error: " + exception);
        }
        reply.reply(wrapped);
    }
}
