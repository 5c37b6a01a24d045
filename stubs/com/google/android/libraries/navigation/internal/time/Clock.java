// Stand-in for the navigation library's clock: time since boot and wall time, in milliseconds.
package com.google.android.libraries.navigation.internal.time;

import android.os.SystemClock;

public class Clock {
    // Time since boot, for durations.
    public long now() {
        return SystemClock.elapsedRealtime();
    }

    public long nowMillis() {
        return now();
    }

    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
