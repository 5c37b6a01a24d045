/*
 * Abstract options for a thread pool that factories read through the getters. builder() starts
 * with thread priority 11, at most 2 threads, and thread timeout allowed.
 */
package com.google.android.libraries.navigation.internal.factory;

import androidx.annotation.Nullable;

import com.google.android.libraries.navigation.internal.concurrent.ListeningScheduledExecutor;

public abstract class ThreadPoolOptions {
    /**
     * The package-private constructor keeps subclasses within this package.
     */
    ThreadPoolOptions() {
    }

    public static ThreadPoolOptionsBuilder builder() {
        return new DefaultThreadPoolOptionsBuilder().setThreadPriority(11).setMaxThreads(2).setAllowThreadTimeout(true);
    }

    @Nullable
    public abstract ListeningScheduledExecutor getScheduler();

    public abstract int getCoreThreads();

    public abstract int getMaxThreads();

    public abstract boolean allowsCoreThreadTimeout();
}
