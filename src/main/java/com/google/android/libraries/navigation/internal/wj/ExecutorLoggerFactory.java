/*
 * Injection factory that turns a client provider and an executor provider into ExecutorLogger
 * instances on demand.
 */
package com.google.android.libraries.navigation.internal.wj;

import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.concurrent.Executor;

/**
 * Every get() call builds a new ExecutorLogger. Client and executor are read from their providers at
 * that moment, not when the factory is created.
 */
public final class ExecutorLoggerFactory implements Factory {
    private final Provider<com.google.android.libraries.navigation.internal.pj.m> clientProvider;
    private final Provider<Executor> executorProvider;

    /**
     * Private so that instances come only from create(), which stores the providers without
     * calling them.
     */
    private ExecutorLoggerFactory(Provider<com.google.android.libraries.navigation.internal.pj.m> clientProvider,
                                  Provider<Executor> executorProvider) {
        this.clientProvider = clientProvider;
        this.executorProvider = executorProvider;
    }

    /**
     * Each call pulls fresh values from both providers, so whether loggers share a client or an
     * executor is decided by the providers, not here.
     */
    private ExecutorLogger createLogger() {
        return newLogger(clientProvider.get(), executorProvider.get());
    }

    public static ExecutorLoggerFactory create(Provider<com.google.android.libraries.navigation.internal.pj.m> clientProvider,
                                               Provider<Executor> executorProvider) {
        return new ExecutorLoggerFactory(clientProvider, executorProvider);
    }

    /**
     * Plain construction with no caching, so two calls yield two distinct loggers.
     */
    private static ExecutorLogger newLogger(com.google.android.libraries.navigation.internal.pj.m client, Executor executor) {
        return new ExecutorLogger(client, executor);
    }

    @Override
    public Object get() {
        return createLogger();
    }
}
