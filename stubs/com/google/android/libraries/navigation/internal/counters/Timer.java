// Stand-in for the navigation library's counters: a timer that sums the durations it records.
package com.google.android.libraries.navigation.internal.counters;

import android.os.SystemClock;

public class Timer {
    private long startTime = SystemClock.elapsedRealtime();
    private long total;
    private long count;

    public synchronized void stop() {
        record(SystemClock.elapsedRealtime() - startTime);
        startTime = SystemClock.elapsedRealtime();
    }

    public synchronized void record(long duration) {
        total += duration;
        count++;
    }

    @Override
    public synchronized String toString() {
        return count + " in " + total + " ms";
    }
}
