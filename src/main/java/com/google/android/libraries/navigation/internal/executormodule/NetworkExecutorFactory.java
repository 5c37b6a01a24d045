package com.google.android.libraries.navigation.internal.executormodule;

import com.google.android.libraries.navigation.internal.concurrent.ObservableExecutorService;
import com.google.android.libraries.navigation.internal.executor.TaskRegistry;
import com.google.android.libraries.navigation.internal.inject.Factory;
import com.google.android.libraries.navigation.internal.inject.InjectChecks;
import com.google.android.libraries.navigation.internal.inject.LazyProviders;
import com.google.android.libraries.navigation.internal.lazy.LazyValue;
import com.google.android.libraries.navigation.internal.provider.InstanceProvider;
import com.google.android.libraries.navigation.internal.time.Clock;

/**
 * Each get() builds a new network executor. This factory holds only the providers.
 */
public final class NetworkExecutorFactory implements Factory {
    private final InstanceProvider<TaskRegistry> configProvider;
    private final InstanceProvider<Clock> upstreamConfigProvider;

    private NetworkExecutorFactory(InstanceProvider<TaskRegistry> taskRegistryProvider, InstanceProvider<Clock> clockProvider) {
        this.configProvider = taskRegistryProvider;
        this.upstreamConfigProvider = clockProvider;
    }

    private final ObservableExecutorService provideInstance() {
        // The clock is fetched now. The task registry stays behind a lazy wrapper of its provider.
        return provideNetworkExecutor(LazyProviders.lazy(this.configProvider), this.upstreamConfigProvider.get());
    }

    @Override
    public final Object get() {
        return provideInstance();
    }

    public static NetworkExecutorFactory create(InstanceProvider<TaskRegistry> taskRegistryProvider, InstanceProvider<Clock> clockProvider) {
        return new NetworkExecutorFactory(taskRegistryProvider, clockProvider);
    }

    private static ObservableExecutorService provideNetworkExecutor(LazyValue<TaskRegistry> lazyTaskRegistry, Clock clock) {
        // A null from ExecutorModule is rejected by checkNotNull instead of being returned.
        return InjectChecks.checkNotNull(ExecutorModule.provideNetworkExecutor(lazyTaskRegistry, clock));
    }
}
