/*
 * Provider that builds an Executor on each get(). It reads ThreadPoolOptions immediately, but
 * passes the settings and scheduler providers themselves to ExecutorFactories.createExecutor, so
 * that factory decides whether and when to query them. A null result fails in
 * checkNotNullFromProvides.
 */
package com.google.android.libraries.navigation.internal.factory;

import com.google.android.libraries.navigation.internal.concurrent.ListeningScheduledExecutor;
import javax.inject.Provider;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public final class ExecutorProvider implements Provider {
    private final Provider<ExecutorSettings> settingsProvider;
    private final Provider<ThreadPoolOptions> optionsProvider;
    private final Provider<ListeningScheduledExecutor> schedulerProvider;

    /**
     * The parameter order is settings, scheduler, options, which differs from the field
     * declaration order; create uses the same order.
     */
    private ExecutorProvider(Provider<ExecutorSettings> settingsProvider,
            Provider<ListeningScheduledExecutor> schedulerProvider, Provider<ThreadPoolOptions> optionsProvider) {
        this.settingsProvider = settingsProvider;
        this.schedulerProvider = schedulerProvider;
        this.optionsProvider = optionsProvider;
    }

    public static ExecutorProvider create(Provider<ExecutorSettings> settingsProvider,
            Provider<ListeningScheduledExecutor> schedulerProvider, Provider<ThreadPoolOptions> optionsProvider) {
        return new ExecutorProvider(settingsProvider, schedulerProvider, optionsProvider);
    }

    private static Executor resolveExecutor(Provider<ExecutorSettings> settingsProvider,
            Provider<ListeningScheduledExecutor> schedulerProvider, ThreadPoolOptions options) {
        return Preconditions.checkNotNullFromProvides(
                ExecutorFactories.createExecutor(settingsProvider, schedulerProvider, options));
    }

    private final Executor provide() {
        // Only the options are resolved eagerly, once for each get().
        return resolveExecutor(this.settingsProvider, this.schedulerProvider, this.optionsProvider.get());
    }

    @Override
    public final Object get() {
        return provide();
    }
}
