package com.didi.rlab.uni_foundation.map;

import com.didi.rlab.uni_foundation.ServiceLocator;

import io.flutter.plugin.common.BinaryMessenger;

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
}
