// Stand-in for the foundation SDK's time-zone helper: a zone's raw offset from UTC in milliseconds.
package com.didi.foundation.sdk.utils;

import java.util.TimeZone;

public final class TimeZoneUtil {
    private TimeZoneUtil() {
    }

    public static int getUtcOffset(TimeZone timeZone) {
        return timeZone.getRawOffset();
    }
}
