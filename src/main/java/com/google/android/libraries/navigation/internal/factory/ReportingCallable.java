/*
 * Callable wrapper created by ExceptionReportingScheduler. It runs the inner callable, and on any
 * Throwable it calls the owner's exceptionHandler and then rethrows the same object, so the caller
 * sees the inner callable's result or failure unchanged.
 */
package com.google.android.libraries.navigation.internal.factory;

import java.util.concurrent.Callable;

final class ReportingCallable implements Callable {
    private final ExceptionReportingScheduler owner;
    private final Callable callable;

    ReportingCallable(ExceptionReportingScheduler owner, Callable callable) {
        this.owner = owner;
        this.callable = callable;
    }

    @Override
    public final Object call() throws Exception {
        try {
            return this.callable.call();
        } catch (Throwable th) {
            ExceptionReportingScheduler scheduler = this.owner;
            scheduler.exceptionHandler.onFailure(th);
            throw th;
        }
    }
}
