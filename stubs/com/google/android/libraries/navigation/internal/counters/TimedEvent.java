// Stand-in for the navigation library's counters: an event whose timings are summed.
package com.google.android.libraries.navigation.internal.counters;

public class TimedEvent {
    private long total;
    private long count;

    public Timing newTiming() {
        return new Timing(this);
    }

    synchronized void record(long duration) {
        total += duration;
        count++;
    }

    @Override
    public synchronized String toString() {
        return count + " in " + total + " ms";
    }
}
