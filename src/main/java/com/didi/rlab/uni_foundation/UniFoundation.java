/*
 * A static slot: setLocationServicePlugin stores one plugin and getLocationServicePlugin returns
 * it, null until set, and a later set replaces the earlier plugin.
 */
package com.didi.rlab.uni_foundation;

import com.didi.rlab.uni_foundation.location.LocationServicePlugin;

/**
 * Holds the plugins that native code pushes through to Dart.
 */
public final class UniFoundation {

    private static LocationServicePlugin sLocationServicePlugin;

    private UniFoundation() {
    }

    public static void setLocationServicePlugin(LocationServicePlugin plugin) {
        sLocationServicePlugin = plugin;
    }

    public static LocationServicePlugin getLocationServicePlugin() {
        return sLocationServicePlugin;
    }
}
