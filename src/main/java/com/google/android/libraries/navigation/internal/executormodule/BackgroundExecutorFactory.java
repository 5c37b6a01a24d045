/*
 * Dagger Factory for the background-threadpool ObservableExecutorService. get() wraps the
 * TaskRegistry provider in a LazyValue, reads the Clock provider, and hands both to
 * ExecutorModule.provideBackgroundThreadpoolExecutor.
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

public final class BackgroundExecutorFactory implements Factory {
    /**
     * TaskRegistry provider; it is passed only to LazyProviders.lazy and is never called with
     * get() in this class.
     */
    private final Provider<TaskRegistry> configProvider;
    /**
     * Clock provider, read once on every get().
     */
    private final Provider<Clock> upstreamConfigProvider;

    private BackgroundExecutorFactory(Provider<TaskRegistry> taskRegistryProvider, Provider<Clock> clockProvider) {
        this.configProvider = taskRegistryProvider;
        this.upstreamConfigProvider = clockProvider;
    }

    private final ObservableExecutorService provideInstance() {
        // Each get() calls the module again; no instance is cached in this factory.
        return provideBackgroundExecutor(LazyProviders.lazy(this.configProvider), this.upstreamConfigProvider.get());
    }

    @Override
    public final Object get() {
        return provideInstance();
    }

    public static BackgroundExecutorFactory create(Provider<TaskRegistry> taskRegistryProvider, Provider<Clock> clockProvider) {
        // The only way to build this factory, since the constructor is private.
        return new BackgroundExecutorFactory(taskRegistryProvider, clockProvider);
    }

    private static ObservableExecutorService provideBackgroundExecutor(LazyValue<TaskRegistry> lazyTaskRegistry, Clock clock) {
        // A null from the module makes checkNotNullFromProvides throw NullPointerException.
        return Preconditions.checkNotNullFromProvides(ExecutorModule.provideBackgroundThreadpoolExecutor(lazyTaskRegistry, clock));
    }
}
