/*
 * Holds weakly referenced listeners of type f and calls c() on each live one at a fixed period on
 * the injected scheduler. The schedule starts lazily on the first addListener call and reads the
 * period in seconds from the config provider once, at that time. Nothing in this class cancels the
 * schedule. The listener queue is concurrent, so registration, removal and the timer's flush pass
 * can overlap without a lock.
 */
package com.google.android.libraries.navigation.internal.views;

import com.google.android.libraries.navigation.internal.proto.bu;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.ob.o;
import com.google.android.libraries.navigation.internal.pj.f;
import com.google.android.libraries.navigation.internal.za.d;
import com.google.android.libraries.navigation.internal.zz.bf;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Periodically flushes all registered listeners.
 */
public final class PeriodicFlusher {

    private static final d LOG =
        d.a(
            "com/google/android/libraries/navigation/internal/pp/p");

    private final ScheduledExecutorService executor;

    private final Provider<bu> configProvider;

    /**
     * Weak references let registered listeners be garbage collected; entries whose referent is
     * gone are skipped when flushing.
     */
    private final ConcurrentLinkedQueue<WeakReference<f>> listeners = new ConcurrentLinkedQueue<>();

    /**
     * Volatile so that the unlocked first read in startIfNeeded sees a future published by another
     * thread.
     */
    private volatile ScheduledFuture<?> flushFuture;

    public PeriodicFlusher(
        bf executor, Provider<bu> configProvider) {
        this.executor = executor;
        this.configProvider = configProvider;
    }

    private final ScheduledFuture<?> schedulePeriodicFlush() {
        int flushPeriod = this.configProvider.get().y;
        // scheduleAtFixedRate rejects a zero or negative period, so such a config value is logged
        // and replaced by 60 seconds.
        if (flushPeriod <= 0) {
            o.a(
                LOG,
                "Flush period is %d, must be > 0. Using 60 instead",
                flushPeriod);
            flushPeriod = 60;
        }
        return this.executor.scheduleAtFixedRate(
            this::flushAll, flushPeriod, flushPeriod, TimeUnit.SECONDS);
    }

    /**
     * Double-checked start: the fast path skips the lock once a future exists, and the recheck
     * inside the lock stops two concurrent first callers from scheduling twice.
     */
    private final void startIfNeeded() {
        ScheduledFuture<?> f = this.flushFuture;
        if (f != null) {
            return;
        }
        synchronized (this) {
            f = this.flushFuture;
            if (f == null) {
                f = this.schedulePeriodicFlush();
                this.flushFuture = f;
            }
        }
    }

    final void addListener(f listener) {
        // The timer is started before the listener is queued, so even the first listener waits one
        // full period before its first flush.
        startIfNeeded();
        listeners.add(new WeakReference<>(listener));
    }

    final void removeListener(f listener) {
        // Matches by equals on the referent and removes only the first match, so a listener added
        // twice needs two calls to be removed.
        for (WeakReference<f> ref : listeners) {
            if (listener.equals(ref.get())) {
                listeners.remove(ref);
                break;
            }
        }
    }

    final void flushAll() {
        for (WeakReference<f> entry : this.listeners) {
            f listener = entry.get();
            if (listener != null) {
                listener.c();
            }
        }
    }
}
