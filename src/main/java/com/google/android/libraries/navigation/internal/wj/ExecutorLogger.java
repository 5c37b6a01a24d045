/*
 * Sends events and batches to an injected client, either at once on the caller's thread or, for
 * posted events, later on an executor.
 */
package com.google.android.libraries.navigation.internal.wj;

import com.google.android.libraries.navigation.internal.pn.ae;
import com.google.android.libraries.navigation.internal.pn.m;
import com.google.android.libraries.navigation.internal.zn.ac;
import com.google.android.libraries.navigation.internal.zn.i;

import java.util.concurrent.Executor;

public final class ExecutorLogger implements EventSink {
    private final com.google.android.libraries.navigation.internal.pj.m client;
    private final Executor executor;

    public ExecutorLogger(com.google.android.libraries.navigation.internal.pj.m client, Executor executor) {
        this.client = client;
        this.executor = executor;
    }

    @Override
    public final void logEvent(i action) {
        // Wraps the single event in a freshly built m before handing it to the client.
        client.a(new m().a(action).a());
    }

    @Override
    public final void postEvent(i action) {
        // Returns before the client sees the event; when it runs, and in what order relative to
        // direct logEvent calls, depends on the executor.
        executor.execute(() -> logEvent(action));
    }

    @Override
    public final void logBatch(ac batch) {
        client.a(ae.a(batch));
    }
}
