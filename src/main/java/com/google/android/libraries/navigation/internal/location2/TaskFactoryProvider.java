package com.google.android.libraries.navigation.internal.location2;

import com.google.android.libraries.navigation.internal.factories.InstanceFactory;

/**
 * Returns a new LocationProvider.TaskFactory on every get() call.
 */
public final class TaskFactoryProvider implements InstanceFactory {
    @Override
    public final Object get() {
        return new LocationProvider.TaskFactory();
    }
}
