/*
 * Builder whose setters store values and return itself for chaining; buildOptions copies
 * maxThreads and the timeout flag into an immutable Options, so later setter calls leave options
 * already built unchanged. The options carry no scheduler, so the factory builds its own pool from
 * them.
 */
package com.google.android.libraries.navigation.internal.factory;

import androidx.annotation.Nullable;
import com.google.android.libraries.navigation.internal.concurrent.ListeningScheduledExecutor;

/**
 * Builds the thread pool options; the pool keeps as many core threads as its maximum.
 */
final class DefaultThreadPoolOptionsBuilder extends ThreadPoolOptionsBuilder {
    private int threadPriority;
    private int maxThreads;
    private boolean allowThreadTimeout;

    DefaultThreadPoolOptionsBuilder setThreadPriority(int threadPriority) {
        this.threadPriority = threadPriority;
        return this;
    }

    @Override
    public final ThreadPoolOptionsBuilder setMaxThreads(int maxThreads) {
        this.maxThreads = maxThreads;
        return this;
    }

    @Override
    public final ThreadPoolOptionsBuilder setAllowThreadTimeout(boolean allowThreadTimeout) {
        this.allowThreadTimeout = allowThreadTimeout;
        return this;
    }

    @Override
    final ThreadPoolOptions buildOptions() {
        return new Options(maxThreads, allowThreadTimeout);
    }

    /**
     * Values are fixed at build time; if maxThreads was never set, both thread counts are 0.
     */
    private static final class Options extends ThreadPoolOptions {
        private final int maxThreads;
        private final boolean allowThreadTimeout;

        Options(int maxThreads, boolean allowThreadTimeout) {
            this.maxThreads = maxThreads;
            this.allowThreadTimeout = allowThreadTimeout;
        }

        @Nullable
        @Override
        public ListeningScheduledExecutor getScheduler() {
            // Null makes ExecutorFactories.createScheduler build a new pool instead of reusing
            // one.
            return null;
        }

        @Override
        public int getCoreThreads() {
            // The core count equals the maximum, so a pool sized by it keeps that many threads;
            // setMaxThreads(4) gives 4 and 4.
            return maxThreads;
        }

        @Override
        public int getMaxThreads() {
            return maxThreads;
        }

        @Override
        public boolean allowsCoreThreadTimeout() {
            return allowThreadTimeout;
        }
    }
}
