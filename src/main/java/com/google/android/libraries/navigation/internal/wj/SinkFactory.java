/*
 * Injection factory that assembles a CompositeSink from a dispatcher provider and a logger
 * provider.
 */
package com.google.android.libraries.navigation.internal.wj;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Every get() call builds a new CompositeSink. It holds whatever instances the two providers return
 * at that moment.
 */
public final class SinkFactory implements Factory {
    private final Provider<SignalDispatcher> dispatcherProvider;
    private final Provider<ExecutorLogger> loggerProvider;

    /**
     * Reachable only through create(); storing the providers defers every lookup to get() time.
     */
    private SinkFactory(Provider<SignalDispatcher> dispatcherProvider, Provider<ExecutorLogger> loggerProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * The dispatcher is fetched before the logger; this order matters only if the providers have
     * side effects or depend on each other.
     */
    private CompositeSink createSink() {
        return newComposite(dispatcherProvider.get(), loggerProvider.get());
    }

    public static SinkFactory create(Provider<SignalDispatcher> dispatcherProvider, Provider<ExecutorLogger> loggerProvider) {
        return new SinkFactory(dispatcherProvider, loggerProvider);
    }

    private static CompositeSink newComposite(SignalDispatcher dispatcher, ExecutorLogger logger) {
        return new CompositeSink(dispatcher, logger);
    }

    @Override
    public Object get() {
        return createSink();
    }
}
