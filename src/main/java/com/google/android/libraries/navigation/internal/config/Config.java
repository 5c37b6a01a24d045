/*
 * Caches one value read from a Callable: refresh reads and stores it, and invalidate clears it.
 * Both lock the instance, so the two never interleave.
 */
package com.google.android.libraries.navigation.internal.config;

import java.util.concurrent.Callable;

/** The flags of one config package for one account: read again on refresh, dropped when the package changes. */
public class Config<T> {
    public final boolean stickyAccountSupport;
    private final Callable<T> source;
    private T value;

    public Config(boolean stickyAccountSupport, Callable<T> source) {
        this.stickyAccountSupport = stickyAccountSupport;
        this.source = source;
    }

    /** Reads the flags again and returns them. */
    public synchronized Object refresh() {
        try {
            // A failed read is rethrown wrapped in an IllegalStateException, and the field keeps
            // what the last successful refresh or invalidate left.
            value = source.call();
        } catch (Exception e) {
            throw new IllegalStateException("Reading config failed", e);
        }
        return value;
    }

    /** Drops the flags that were read. */
    public synchronized void invalidate() {
        value = null;
    }
}
