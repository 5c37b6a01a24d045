package com.google.android.libraries.navigation.internal.wj;

import com.google.android.libraries.navigation.internal.aej.g;
import com.google.android.libraries.navigation.internal.afh.a_2;

import java.util.concurrent.Executor;

/**
 * Every a() call builds a new ExecutorLogger. Client and executor are read from their providers at
 * that moment, not when the factory is created.
 */
public final class ExecutorLoggerFactory implements g {
    private final a_2<com.google.android.libraries.navigation.internal.pj.m> clientProvider;
    private final a_2<Executor> executorProvider;

    /**
     * Private: instances come only from create.
     */
    private ExecutorLoggerFactory(a_2<com.google.android.libraries.navigation.internal.pj.m> clientProvider,
                                  a_2<Executor> executorProvider) {
        this.clientProvider = clientProvider;
        this.executorProvider = executorProvider;
    }

    private ExecutorLogger createLogger() {
        return newLogger(clientProvider.a(), executorProvider.a());
    }

    public static ExecutorLoggerFactory create(a_2<com.google.android.libraries.navigation.internal.pj.m> clientProvider,
                                               a_2<Executor> executorProvider) {
        return new ExecutorLoggerFactory(clientProvider, executorProvider);
    }

    private static ExecutorLogger newLogger(com.google.android.libraries.navigation.internal.pj.m client, Executor executor) {
        return new ExecutorLogger(client, executor);
    }

    @Override
    public Object a() {
        return createLogger();
    }
}
