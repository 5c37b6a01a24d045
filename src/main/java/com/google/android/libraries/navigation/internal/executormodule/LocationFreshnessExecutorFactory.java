/*
 * Dagger Factory for the location-freshness waiting executor. get() wraps the TaskRegistry
 * provider in a LazyValue, reads a Clock, and returns the module's result as a plain Executor with
 * no decoration.
 */
package com.google.android.libraries.navigation.internal.executormodule;

import com.google.android.libraries.navigation.internal.executor.TaskRegistry;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.android.libraries.navigation.internal.inject.LazyProviders;
import com.google.android.libraries.navigation.internal.lazy.LazyValue;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.time.Clock;

import java.util.concurrent.Executor;

public final class LocationFreshnessExecutorFactory implements Factory {
    /**
     * TaskRegistry provider; it is only wrapped by LazyProviders.lazy, never called directly here.
     */
    private final Provider<TaskRegistry> configProvider;
    /**
     * Clock provider, read once per get().
     */
    private final Provider<Clock> upstreamConfigProvider;

    private LocationFreshnessExecutorFactory(Provider<TaskRegistry> taskRegistryProvider, Provider<Clock> clockProvider) {
        this.configProvider = taskRegistryProvider;
        this.upstreamConfigProvider = clockProvider;
    }

    private final Executor provideInstance() {
        // Each get() calls the module again; no executor is cached in this factory.
        return provideLocationFreshnessWaitingExecutor(LazyProviders.lazy(this.configProvider), this.upstreamConfigProvider.get());
    }

    @Override
    public final Object get() {
        return provideInstance();
    }

    public static LocationFreshnessExecutorFactory create(Provider<TaskRegistry> taskRegistryProvider, Provider<Clock> clockProvider) {
        // The only way to build this factory, since the constructor is private.
        return new LocationFreshnessExecutorFactory(taskRegistryProvider, clockProvider);
    }

    private static Executor provideLocationFreshnessWaitingExecutor(LazyValue<TaskRegistry> lazyTaskRegistry, Clock clock) {
        // A null from the module makes checkNotNullFromProvides throw NullPointerException.
        return Preconditions.checkNotNullFromProvides(ExecutorModule.provideLocationFreshnessWaitingExecutor(lazyTaskRegistry, clock));
    }
}
