/*
 * Wires an EvaluationListener to two Flutter message channels, one per listener method. Each
 * handler calls its method and replies with a map whose "result" is null. If the call throws an
 * Error or RuntimeException, the handler logs it and replies with an empty map, so each message is
 * still answered once.
 */
package com.didi.rlab.uni_business.evaluation;

import android.util.Log;

import com.didi.rlab.uni_business.ServiceRegistry;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.HashMap;
import java.util.Map;

public class EvaluationChannel {

    /**
     * A null _api clears both handlers. A non-null one is passed to ServiceRegistry.register once
     * per channel before that channel's handler is set.
     */
    public static void register(BinaryMessenger binaryMessenger, EvaluationListener _api) {

        BasicMessageChannel<Object> startNativeEvaluationChannel = new BasicMessageChannel<>(binaryMessenger, "com.didi.rlab.uni_api.EvaluationService.startNativeEvaluation", new StandardMessageCodec());
        if(_api != null) {
            ServiceRegistry.register(_api);
            startNativeEvaluationChannel.setMessageHandler((message, reply) -> handleStartEvaluation(_api, message, reply));
        } else {
            startNativeEvaluationChannel.setMessageHandler(null);
        }

        BasicMessageChannel<Object> jumpToAppStoreForEvaluationChannel = new BasicMessageChannel<>(binaryMessenger, "com.didi.rlab.uni_api.EvaluationService.jumpToAppStoreForEvaluation", new StandardMessageCodec());
        if(_api != null) {
            ServiceRegistry.register(_api);
            jumpToAppStoreForEvaluationChannel.setMessageHandler((message, reply) -> handleJumpToAppStore(_api, message, reply));
        } else {
            jumpToAppStoreForEvaluationChannel.setMessageHandler(null);
        }

    }

    private static void handleStartEvaluation(EvaluationListener _api, Object message, BasicMessageChannel.Reply<Object> reply) {
        Map<String, Object> wrapped = new HashMap<>();
        try {
            // The message is cast but its content is never read. A non-map message makes the cast
            // throw, which skips startEvaluation and yields an empty reply.
            Map<String, Object> args = (Map<String, Object>) message;
            _api.startEvaluation();
            wrapped.put("result", null);
        } catch (Error | RuntimeException exception) {
            Log.d("flutter", "error: " + exception);
        }
        reply.reply(wrapped);
    }

    private static void handleJumpToAppStore(EvaluationListener _api, Object message, BasicMessageChannel.Reply<Object> reply) {
        Map<String, Object> wrapped = new HashMap<>();
        try {
            Map<String, Object> args = (Map<String, Object>) message;
            // An exception from jumpToAppStoreForEvaluation is caught below, so "result" is never
            // put and Flutter receives an empty map.
            _api.jumpToAppStoreForEvaluation();
            wrapped.put("result", null);
        } catch (Error | RuntimeException exception) {
            Log.d("flutter", "error: " + exception);
        }
        reply.reply(wrapped);
    }
}
