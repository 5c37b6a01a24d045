/*
 * Provider that builds a ListeningScheduledExecutor from the current ThreadPoolOptions through
 * ExecutorFactories.createScheduler and fails on a null result.
 */
package com.google.android.libraries.navigation.internal.factory;

import com.google.android.libraries.navigation.internal.concurrent.ListeningScheduledExecutor;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SchedulerProvider implements Provider {
    private final Provider<ThreadPoolOptions> optionsProvider;

    private SchedulerProvider(Provider<ThreadPoolOptions> optionsProvider) {
        this.optionsProvider = optionsProvider;
    }

    public static SchedulerProvider create(Provider<ThreadPoolOptions> optionsProvider) {
        return new SchedulerProvider(optionsProvider);
    }

    private static ListeningScheduledExecutor resolve(ThreadPoolOptions options) {
        return Preconditions.checkNotNullFromProvides(ExecutorFactories.createScheduler(options));
    }

    /**
     * Each get() reads the options again and asks the factory again, so whether repeated calls
     * share one scheduler depends on the factory and the options provider.
     */
    private final ListeningScheduledExecutor provide() {
        return resolve(this.optionsProvider.get());
    }

    @Override
    public final Object get() {
        return provide();
    }
}
