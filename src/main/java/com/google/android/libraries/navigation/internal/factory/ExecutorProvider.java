package com.google.android.libraries.navigation.internal.factory;

import com.google.android.libraries.navigation.internal.concurrent.ListeningScheduledExecutor;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.di.ProvisionChecks;
import com.google.android.libraries.navigation.internal.inject.Factory2;

import java.util.concurrent.Executor;

/**
 * Options are resolved when get is called. Settings and scheduler are handed over as providers, so
 * ExecutorFactories decides whether and when to resolve them.
 */
public final class ExecutorProvider implements Provider {
    private final Factory2<ExecutorSettings> settingsProvider;
    private final Factory2<ThreadPoolOptions> optionsProvider;
    private final Factory2<ListeningScheduledExecutor> schedulerProvider;

    /**
     * Parameter order (settings, scheduler, options) differs from the field declaration order, so
     * callers must follow the parameters.
     */
    private ExecutorProvider(Factory2<ExecutorSettings> settingsProvider,
            Factory2<ListeningScheduledExecutor> schedulerProvider, Factory2<ThreadPoolOptions> optionsProvider) {
        this.settingsProvider = settingsProvider;
        this.schedulerProvider = schedulerProvider;
        this.optionsProvider = optionsProvider;
    }

    public static ExecutorProvider create(Factory2<ExecutorSettings> settingsProvider,
            Factory2<ListeningScheduledExecutor> schedulerProvider, Factory2<ThreadPoolOptions> optionsProvider) {
        return new ExecutorProvider(settingsProvider, schedulerProvider, optionsProvider);
    }

    private static Executor resolveExecutor(Factory2<ExecutorSettings> settingsProvider,
            Factory2<ListeningScheduledExecutor> schedulerProvider, ThreadPoolOptions options) {
        return ProvisionChecks.checkProvided(
                ExecutorFactories.createExecutor(settingsProvider, schedulerProvider, options));
    }

    private final Executor provide() {
        return resolveExecutor(this.settingsProvider, this.schedulerProvider, this.optionsProvider.get());
    }

    @Override
    public final Object get() {
        return provide();
    }
}
