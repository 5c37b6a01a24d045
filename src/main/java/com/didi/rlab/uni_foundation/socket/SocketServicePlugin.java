/*
 * Carries pushes in the opposite direction to SocketChannel: native code calls onReceivePush,
 * which posts a map to Dart on a fixed channel named in the same
 * com.didi.rlab.uni_api.{service}.{method} form. attach supplies the messenger that every later
 * push uses and registers this instance in ServiceLocator, so a push sent before attach has no
 * messenger to go through.
 */
package com.didi.rlab.uni_foundation.socket;

import com.didi.rlab.uni_foundation.ServiceLocator;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands the pushes of the long connection to Dart. attach must run before onReceivePush.
 */
public class SocketServicePlugin {

    public interface Result<T> {
        void result(T t);
    }

    /**
     * Null until attach runs; a later attach replaces it for all following pushes.
     */
    private BinaryMessenger messenger;

    /**
     * Registers itself so the push service finds this instance through ServiceLocator.
     */
    public void attach(BinaryMessenger messenger) {
        this.messenger = messenger;
        ServiceLocator.register(this);
    }

    /**
     * Sends {pushKey, seqId, data}; result receives null once Dart answers.
     */
    public void onReceivePush(int pushKey, String seqId, String data, Result<Void> result) {
        BasicMessageChannel<Object> channel = new BasicMessageChannel<>(messenger,
                "com.didi.rlab.uni_api.SocketServicePlugin.onReceivePush", new StandardMessageCodec());
        Map<String, Object> args = new HashMap<>();
        args.put("pushKey", pushKey);
        args.put("seqId", seqId);
        args.put("data", data);
        // The content of Dart's reply is ignored, so result hears null whatever Dart answers.
        channel.send(args, reply -> {
            if (result != null) {
                result.result(null);
            }
        });
    }
}
