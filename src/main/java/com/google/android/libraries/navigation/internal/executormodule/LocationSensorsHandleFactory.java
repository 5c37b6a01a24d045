/*
 * Dagger Factory that returns a new LOCATION_SENSORS ThreadChecker from ThreadHandles on each
 * get(), with Dagger's non-null check applied.
 */
package com.google.android.libraries.navigation.internal.executormodule;

import com.google.android.libraries.navigation.internal.async.ThreadChecker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LocationSensorsHandleFactory implements Factory {
    private static ThreadChecker provideLocationSensorsHandle() {
        return Preconditions.checkNotNullFromProvides(ThreadHandles.locationSensorsHandle());
    }

    @Override
    public final Object get() {
        return provideLocationSensorsHandle();
    }
}
