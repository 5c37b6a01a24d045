package com.google.android.libraries.navigation.internal.executormodule;

import com.google.android.libraries.navigation.internal.async.ThreadChecker;
import dagger.internal.Factory;
import com.google.android.libraries.navigation.internal.inject.InjectChecks;

public final class LocationSensorsHandleFactory implements Factory {
    /**
     * Each call builds a new LOCATION_SENSORS handle. A null result is rejected by checkNotNull.
     */
    private static ThreadChecker provideLocationSensorsHandle() {
        return InjectChecks.checkNotNull(ThreadHandles.locationSensorsHandle());
    }

    @Override
    public final Object get() {
        return provideLocationSensorsHandle();
    }
}
