/*
 * Fans each event or batch out to two sinks, always the dispatcher first and then the logger.
 */
package com.google.android.libraries.navigation.internal.wj;

import com.google.android.libraries.navigation.internal.zn.ac;
import com.google.android.libraries.navigation.internal.zn.i;

public final class CompositeSink implements EventSink {
    private final SignalDispatcher dispatcher;
    private final ExecutorLogger logger;

    public CompositeSink(SignalDispatcher dispatcher, ExecutorLogger logger) {
        this.dispatcher = dispatcher;
        this.logger = logger;
    }

    @Override
    public void logEvent(i action) {
        dispatcher.logEvent(action);
        logger.logEvent(action);
    }

    @Override
    public void logBatch(ac batch) {
        dispatcher.logBatch(batch);
        logger.logBatch(batch);
    }

    @Override
    public void postEvent(i action) {
        // The dispatcher has no deferred path of its own, so posting still counts the metric
        // synchronously here; only the logger hands the event off to its executor.
        dispatcher.logEvent(action);
        logger.postEvent(action);
    }
}
