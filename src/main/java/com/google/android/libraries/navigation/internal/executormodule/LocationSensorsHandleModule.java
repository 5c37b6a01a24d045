/*
 * Holds one shared LocationSensorsHandleFactory instance for callers to reuse.
 */
package com.google.android.libraries.navigation.internal.executormodule;

public final class LocationSensorsHandleModule {
    public static final LocationSensorsHandleFactory locationSensorsHandleFactory = new LocationSensorsHandleFactory();
}
