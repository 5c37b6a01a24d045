/*
 * Pushes native map events to Dart. attach stores the messenger and registers this instance in
 * ServiceLocator, and send then posts an argument map on a channel named after the method, using
 * the standard codec. attach must come before send, because send builds its channel on the stored
 * messenger.
 */
package com.didi.rlab.uni_foundation.map;

import com.didi.rlab.uni_foundation.ServiceLocator;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.Map;

/**
 * The map module's native-to-Dart side; attach keeps the messenger its calls go through.
 */
public class MapServicePlugin {

    private BinaryMessenger messenger;

    /**
     * Registers itself so native map code finds this instance through ServiceLocator.
     */
    public void attach(BinaryMessenger messenger) {
        this.messenger = messenger;
        ServiceLocator.register(this);
    }

    /**
     * Sends args on com.didi.rlab.uni_api.MapServicePlugin.{method}; Dart's reply is not used.
     */
    public void send(String method, Map<String, Object> args) {
        // A new channel is built on every call; its name is a fixed prefix followed by the method
        // name.
        new BasicMessageChannel<>(messenger, "com.didi.rlab.uni_api.MapServicePlugin." + method,
                new StandardMessageCodec()).send(args);
    }
}
