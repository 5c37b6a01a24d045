package com.didi.rlab.uni_foundation.network;

import com.didi.rlab.uni_foundation.ServiceLocator;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.HashMap;

/**
 * Tells the Flutter side whether the network is reachable (1) or not (0).
 */
public class NetworkReachabilityPlugin {

    private BinaryMessenger messenger;

    public void attach(BinaryMessenger messenger) {
        this.messenger = messenger;
        ServiceLocator.register(this);
    }

    public void sendNetworkStatus(Long status, Reply<Void> callback) {
        BasicMessageChannel<Object> channel = new BasicMessageChannel<>(
                messenger, "com.didi.rlab.uni_api.NetworkReachabilityPlugin.sendNetworkStatus", new StandardMessageCodec());
        HashMap<String, Object> message = new HashMap<>();
        message.put("status", status);
        channel.send(message, reply -> callback.reply(null));
    }

    public interface Reply<T> {
        void reply(T value);
    }
}
