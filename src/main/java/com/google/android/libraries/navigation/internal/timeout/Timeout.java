/*
 * Records a timeout value together with the uptime at which it was created. fromIntent picks the
 * value from the intent's flags. createTimeout validates that value and builds a TimeoutValue
 * through TimeoutBuilderImpl.
 */
package com.google.android.libraries.navigation.internal.timeout;

import android.content.Intent;
import android.os.SystemClock;

import com.google.common.base.Preconditions;

public abstract class Timeout {
    /**
     * A negative value throws IllegalArgumentException. The start time is
     * SystemClock.uptimeMillis(), which does not advance during deep sleep.
     */
    private static Timeout createTimeout(long value) {
        Preconditions.checkArgument(value >= 0);
        return new TimeoutBuilderImpl().setValue(Long.valueOf(value)).setStartTime(SystemClock.uptimeMillis()).build();
    }

    /**
     * A null intent throws IllegalArgumentException. Example: flags that contain
     * FLAG_RECEIVER_FOREGROUND give 8500; any other flags give 58500.
     */
    public static Timeout fromIntent(Intent intent) {
        Preconditions.checkArgument(intent != null);
        // Broadcasts sent to foreground receivers get a shorter timeout.
        return createTimeout(((intent.getFlags() & Intent.FLAG_RECEIVER_FOREGROUND) > 0 ? 1 : ((intent.getFlags() & Intent.FLAG_RECEIVER_FOREGROUND) == 0 ? 0 : -1)) != 0 ? 8500 : 58500);
    }

    /**
     * Package-private, so subclasses must live in this package.
     */
    Timeout() {
    }

    abstract Long getValue();

    abstract long getStartTime();
}
