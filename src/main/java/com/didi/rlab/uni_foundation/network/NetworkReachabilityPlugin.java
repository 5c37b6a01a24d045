/*
 * Reports reachability changes to Dart. attach stores the messenger and publishes this instance in
 * ServiceLocator. Each sendNetworkStatus then opens a channel, sends the status under the status
 * key, and calls back when Dart's reply arrives.
 */
package com.didi.rlab.uni_foundation.network;

import com.didi.rlab.uni_foundation.ServiceLocator;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.HashMap;
import java.util.Map;

/**
 * Tells Dart whether the network is reachable. attach must run before sendNetworkStatus.
 */
public class NetworkReachabilityPlugin {

    /**
     * Callback for a send's completion; in this class the value passed to it is always null.
     */
    public interface Result<T> {
        void result(T value);
    }

    private BinaryMessenger messenger;

    /**
     * Registers itself so the app's network listener finds this instance through ServiceLocator.
     */
    public void attach(BinaryMessenger messenger) {
        this.messenger = messenger;
        ServiceLocator.register(this);
    }

    /**
     * Sends {status} (1 reachable, 0 not); result receives null once Dart answers.
     */
    public void sendNetworkStatus(long status, Result<Void> result) {
        // A new channel is built on every call, on the messenger attach stored.
        BasicMessageChannel<Object> channel = new BasicMessageChannel<>(messenger,
                "com.didi.rlab.uni_api.NetworkReachabilityPlugin.sendNetworkStatus", new StandardMessageCodec());
        Map<String, Object> args = new HashMap<>();
        args.put("status", status);
        // The reply's content is ignored. result is called without a null check, so callers must
        // pass one.
        channel.send(args, reply -> result.result(null));
    }
}
