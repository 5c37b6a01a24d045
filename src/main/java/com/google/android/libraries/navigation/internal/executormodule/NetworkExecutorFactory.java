/*
 * Dagger Factory for the network-threadpool ObservableExecutorService. Each get() wraps the
 * TaskRegistry provider in a LazyValue, reads a Clock, and passes both to
 * ExecutorModule.provideNetworkExecutor.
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

public final class NetworkExecutorFactory implements Factory {
    /**
     * TaskRegistry provider; it is passed only to LazyProviders.lazy, never called directly in
     * this class.
     */
    private final Provider<TaskRegistry> configProvider;
    /**
     * Clock provider, read once on every get().
     */
    private final Provider<Clock> upstreamConfigProvider;

    private NetworkExecutorFactory(Provider<TaskRegistry> taskRegistryProvider, Provider<Clock> clockProvider) {
        this.configProvider = taskRegistryProvider;
        this.upstreamConfigProvider = clockProvider;
    }

    private final ObservableExecutorService provideInstance() {
        // The module is called anew on every get(); this factory caches nothing.
        return provideNetworkExecutor(LazyProviders.lazy(this.configProvider), this.upstreamConfigProvider.get());
    }

    @Override
    public final Object get() {
        return provideInstance();
    }

    public static NetworkExecutorFactory create(Provider<TaskRegistry> taskRegistryProvider, Provider<Clock> clockProvider) {
        // The only way to build this factory, since the constructor is private.
        return new NetworkExecutorFactory(taskRegistryProvider, clockProvider);
    }

    private static ObservableExecutorService provideNetworkExecutor(LazyValue<TaskRegistry> lazyTaskRegistry, Clock clock) {
        // A null from the module makes checkNotNullFromProvides throw NullPointerException.
        return Preconditions.checkNotNullFromProvides(ExecutorModule.provideNetworkExecutor(lazyTaskRegistry, clock));
    }
}
