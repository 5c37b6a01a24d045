package com.google.android.libraries.navigation.internal.wj;

import com.google.android.libraries.navigation.internal.aej.g;
import com.google.android.libraries.navigation.internal.afh.a_2;

/**
 * Every a() call builds a new CompositeSink. It holds whatever instances the two providers return
 * at that moment.
 */
public final class SinkFactory implements g {
    private final a_2<SignalDispatcher> dispatcherProvider;
    private final a_2<ExecutorLogger> loggerProvider;

    private SinkFactory(a_2<SignalDispatcher> dispatcherProvider, a_2<ExecutorLogger> loggerProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.loggerProvider = loggerProvider;
    }

    private CompositeSink createSink() {
        return newComposite(dispatcherProvider.a(), loggerProvider.a());
    }

    public static SinkFactory create(a_2<SignalDispatcher> dispatcherProvider, a_2<ExecutorLogger> loggerProvider) {
        return new SinkFactory(dispatcherProvider, loggerProvider);
    }

    private static CompositeSink newComposite(SignalDispatcher dispatcher, ExecutorLogger logger) {
        return new CompositeSink(dispatcher, logger);
    }

    @Override
    public Object a() {
        return createSink();
    }
}
