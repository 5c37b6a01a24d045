/*
 * Dagger Factory for the location-dispatcher ObservableExecutorService. Each get() wraps the
 * TaskRegistry provider in a LazyValue, reads a Clock, and asks
 * ExecutorModule.provideLocationDispatcherExecutor for the executor.
 */
package com.google.android.libraries.navigation.internal.executormodule;

import com.google.android.libraries.navigation.internal.concurrent.ObservableExecutorService;
import com.google.android.libraries.navigation.internal.executor.TaskRegistry;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.android.libraries.navigation.internal.inject.LazyProviders;
import com.google.android.libraries.navigation.internal.lazy.LazyValue;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.time.Clock;

public final class LocationDispatcherExecutorFactory implements Factory {
    /**
     * TaskRegistry provider; it reaches the module only through LazyProviders.lazy and is never
     * called directly here.
     */
    private final Provider<TaskRegistry> configProvider;
    /**
     * Clock provider, read on every get().
     */
    private final Provider<Clock> upstreamConfigProvider;

    private LocationDispatcherExecutorFactory(Provider<TaskRegistry> taskRegistryProvider, Provider<Clock> clockProvider) {
        this.configProvider = taskRegistryProvider;
        this.upstreamConfigProvider = clockProvider;
    }

    private final ObservableExecutorService provideInstance() {
        // Every get() produces a fresh call to the module; this factory holds no executor of its
        // own.
        return provideLocationDispatcherExecutor(LazyProviders.lazy(this.configProvider), this.upstreamConfigProvider.get());
    }

    @Override
    public final Object get() {
        return provideInstance();
    }

    public static LocationDispatcherExecutorFactory create(Provider<TaskRegistry> taskRegistryProvider, Provider<Clock> clockProvider) {
        // The only way to build this factory, since the constructor is private.
        return new LocationDispatcherExecutorFactory(taskRegistryProvider, clockProvider);
    }

    private static ObservableExecutorService provideLocationDispatcherExecutor(LazyValue<TaskRegistry> lazyTaskRegistry, Clock clock) {
        // A null from the module makes checkNotNullFromProvides throw NullPointerException.
        return Preconditions.checkNotNullFromProvides(ExecutorModule.provideLocationDispatcherExecutor(lazyTaskRegistry, clock));
    }
}
