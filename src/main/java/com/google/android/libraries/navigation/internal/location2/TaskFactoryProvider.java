/*
 * get returns a new LocationProvider.TaskFactory on every call, typed as Object.
 */
package com.google.android.libraries.navigation.internal.location2;

import dagger.internal.Factory;

public final class TaskFactoryProvider implements Factory {
    @Override
    public final Object get() {
        return new LocationProvider.TaskFactory();
    }
}
