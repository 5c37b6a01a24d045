/*
 * Sends message-arrival notices to Flutter over a basic message channel. attach stores the
 * messenger and registers this instance with ServiceLocator. It must be called before
 * notifyMessageArrive, because the channel is built from the stored messenger.
 */
package com.didi.rlab.uni_foundation.im;

import com.didi.rlab.uni_foundation.ServiceLocator;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.HashMap;
import java.util.Map;

public class IMServicePlugin {

    public interface Result<T> {
        void result(T value);
    }

    private BinaryMessenger messenger;

    public void attach(BinaryMessenger messenger) {
        this.messenger = messenger;
        ServiceLocator.register(this);
    }

    /**
     * Each call creates a new channel and sends an empty map; whatever Flutter replies, result
     * receives null.
     */
    public void notifyMessageArrive(Result<Void> result) {
        final BasicMessageChannel messageArriveChannel =
                new BasicMessageChannel(messenger, "com.didi.rlab.uni_api.IMServicePlugin.messageArrive", new StandardMessageCodec());
        Map<String, ?> args = new HashMap<>();
        messageArriveChannel.send(args, reply -> onMessageArriveReply(result, reply));

    }

    private static void onMessageArriveReply(Result result, Object reply) {
        result.result(null);
    }

}
