// Stand-in for the navigation library's counters: one timing of an event, from start to stop.
package com.google.android.libraries.navigation.internal.counters;

import android.os.SystemClock;

public class Timing {
    private final TimedEvent event;
    private long startTime = -1;

    Timing(TimedEvent event) {
        this.event = event;
    }

    public void start() {
        startTime = SystemClock.elapsedRealtime();
    }

    public void stop() {
        if (startTime >= 0) {
            event.record(SystemClock.elapsedRealtime() - startTime);
            startTime = -1;
        }
    }
}
