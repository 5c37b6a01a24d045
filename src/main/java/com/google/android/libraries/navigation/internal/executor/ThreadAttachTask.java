/*
 * Runnable that removes a ThreadKind's executor from an ExecutorRegistry; ManagedHandlerThread
 * runs it from quit() before the looper stops.
 */
package com.google.android.libraries.navigation.internal.executor;

final class ThreadAttachTask implements Runnable {
    private final ExecutorRegistry scheduler;
    private final ThreadKind spec;

    ThreadAttachTask(ExecutorRegistry threadScheduler, ThreadKind spec) {
        this.scheduler = threadScheduler;
        this.spec = spec;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.scheduler.unregister(this.spec);
    }
}
