// Stand-in for the build-time thread instrumentation's executor factory: c(name) gives a single-thread executor whose thread carries the name.
package com.didiglobal.booster.instrument;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public final class ShadowExecutors {
    private ShadowExecutors() {
    }

    public static ExecutorService c(String name) {
        return Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        });
    }

    /** Single-thread scheduled executor whose thread carries the name. */
    public static ScheduledExecutorService b(String name) {
        return Executors.newSingleThreadScheduledExecutor(runnable -> {
            Thread thread = new Thread(runnable, name);
            thread.setDaemon(true);
            return thread;
        });
    }

    /** Fixed pool of the given size. */
    public static ExecutorService a(int size, ThreadFactory factory, String owner) {
        return Executors.newFixedThreadPool(size, factory);
    }

    /** Single-thread executor. */
    public static ScheduledExecutorService a(ThreadFactory factory, String owner) {
        return Executors.newSingleThreadScheduledExecutor(factory);
    }

    public static ExecutorService b(ThreadFactory factory, String owner) {
        return Executors.newSingleThreadExecutor(factory);
    }

    /** Scheduled pool of the given size. */
    public static ScheduledExecutorService b(int size, ThreadFactory factory, String owner) {
        return Executors.newScheduledThreadPool(size, factory);
    }

    /** Cached pool. */
    public static ExecutorService c(ThreadFactory factory, String owner) {
        return Executors.newCachedThreadPool(factory);
    }
}
