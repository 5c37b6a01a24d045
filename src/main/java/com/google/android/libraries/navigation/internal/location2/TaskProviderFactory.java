/*
 * Yields a PlatformService on each get by reading the application from its source and delegating
 * to TaskModule.provideTask. The result goes through Dagger's checkNotNullFromProvides, which
 * throws if the module returns null, so get never hands out null. Instances come only from create,
 * because the constructor is private.
 */
package com.google.android.libraries.navigation.internal.location2;

import android.app.Application;

import dagger.internal.Preconditions;
import dagger.internal.Factory;
import com.google.android.libraries.navigation.internal.platform.PlatformService;
import com.google.android.libraries.navigation.internal.sources.ValueSource;

public final class TaskProviderFactory implements Factory {
    private final ValueSource<Application> applicationProvider;

    private TaskProviderFactory(ValueSource<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public final Object get() {
        return createTask();
    }

    private final PlatformService createTask() {
        return provideTask(this.applicationProvider.get());
    }

    public static TaskProviderFactory create(ValueSource<Application> applicationProvider) {
        return new TaskProviderFactory(applicationProvider);
    }

    private static PlatformService provideTask(Application application) {
        return Preconditions.checkNotNullFromProvides(TaskModule.provideTask(application));
    }
}
