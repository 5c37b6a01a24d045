// Stand-in for the navigation library's clock: wall time, and time since boot in milliseconds and nanoseconds.
package com.google.android.libraries.navigation.internal.ss;

import android.os.SystemClock;

public class b {
    public long a() {
        return System.currentTimeMillis();
    }

    public long d() {
        return SystemClock.elapsedRealtime();
    }

    public long e() {
        return SystemClock.elapsedRealtimeNanos();
    }
}
