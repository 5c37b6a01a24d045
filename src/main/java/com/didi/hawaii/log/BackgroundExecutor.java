/*
 * Queues file work onto one shared daemon thread, so tasks run in the order they were handed over.
 */
package com.didi.hawaii.log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the map SDK's file work, one task at a time, off the caller's thread.
 */
public final class BackgroundExecutor {

    /**
     * A daemon thread does not keep the process alive, so tasks still queued at exit may never
     * run.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "hawaii-background");
        thread.setDaemon(true);
        return thread;
    });

    private BackgroundExecutor() {
    }

    /**
     * Returns at once; the task runs later on the shared thread.
     */
    public static void execute(Runnable task) {
        EXECUTOR.execute(task);
    }
}
