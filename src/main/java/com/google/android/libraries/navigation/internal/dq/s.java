package com.google.android.libraries.navigation.internal.dq;

import java.util.concurrent.TimeUnit;

public enum s {
    UPDATE_FREQUENCY_NONE(0),
    UPDATE_FREQUENCY_SLOW(15),
    UPDATE_FREQUENCY_FAST(30);

    // Interval between updates in microseconds, 0 when there are none.
    public final int d;

    s(int updatesPerSecond) {
        // Integer division truncates. Example: 15 gives 1000000 / 15 = 66666 microseconds, and 30
        // gives 33333.
        this.d = (int) (updatesPerSecond == 0 ? 0L : TimeUnit.SECONDS.toMicros(1L) / updatesPerSecond);
    }
}
