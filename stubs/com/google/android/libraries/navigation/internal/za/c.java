// Stand-in for the navigation library's shaded logger: one log statement being built (the logging API).
package com.google.android.libraries.navigation.internal.za;

import android.util.Log;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class c {
    private static final Map<StackTraceElement, Long> LAST_LOGGED = new ConcurrentHashMap<>();

    private final String tag;
    private u stackSize;
    private long periodNanos;

    c(String tag) {
        this.tag = tag;
    }

    // Adds the caller's stack to the entry (withStackTrace).
    public c a(u size) {
        c next = copy();
        next.stackSize = size;
        return next;
    }

    // Logs from this call site at most once in the period (atMostEvery).
    public c a(int period, TimeUnit unit) {
        c next = copy();
        next.periodNanos = unit.toNanos(period);
        return next;
    }

    // Logs a message formatted with the arguments (log).
    public void a(String format, Object... args) {
        StackTraceElement site = callSite();
        if (periodNanos > 0 && site != null) {
            long now = System.nanoTime();
            Long last = LAST_LOGGED.get(site);
            if (last != null && now - last < periodNanos) {
                return;
            }
            LAST_LOGGED.put(site, now);
        }
        String message = args.length == 0 ? format : String.format(format, args);
        if (stackSize != null) {
            Throwable stack = new Throwable("stack");
            StackTraceElement[] frames = stack.getStackTrace();
            stack.setStackTrace(Arrays.copyOfRange(frames, 1, Math.min(frames.length, stackSize.frames + 1)));
            Log.w(tag, message, stack);
        } else {
            Log.w(tag, message);
        }
    }

    private c copy() {
        c next = new c(tag);
        next.stackSize = stackSize;
        next.periodNanos = periodNanos;
        return next;
    }

    private static StackTraceElement callSite() {
        for (StackTraceElement e : new Throwable().getStackTrace()) {
            if (!e.getClassName().equals(c.class.getName())) {
                return e;
            }
        }
        return null;
    }
}
