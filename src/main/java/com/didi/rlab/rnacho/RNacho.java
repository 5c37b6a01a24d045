/*
 * Process-wide holder for a Flutter engine and the navigator that opens and closes Flutter
 * containers, so other code can reach both and look up plugins registered on the engine. Both are
 * plain fields replaced by each setter call.
 */
package com.didi.rlab.rnacho;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class RNacho {
    private FlutterEngine flutterEngine;
    private FlutterContainerNavigator navigator;
    private RNacho() { }


    /**
     * The holder class defers creating the single instance until getInstance first runs, and JVM
     * class initialization makes that creation happen once.
     */
    private static class SingletonHolder {
        private static RNacho sInstance = new RNacho();
    }

    public static RNacho getInstance() {
        return SingletonHolder.sInstance;
    }

    public RNacho setNavigator(FlutterContainerNavigator navigator) {
        this.navigator = navigator;
        return this;
    }

    public FlutterContainerNavigator getNavigator() {
        return navigator;
    }

    public RNacho setFlutterEngine(FlutterEngine flutterEngine) {
        this.flutterEngine = flutterEngine;
        return this;
    }

    /**
     * setFlutterEngine must be called first, or this throws NullPointerException.
     */
    public <T extends FlutterPlugin> T getPlugin(Class<T> pluginClass) {
        return (T) this.flutterEngine.getPlugins().get(pluginClass);
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }
}
