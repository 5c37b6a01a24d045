// Stand-in for the foundation SDK's time zone helper (maker's code, not available).
package com.didi.foundation.sdk.utils;

import java.util.TimeZone;

public final class TimeZoneUtil {

    /** The zone's offset from UTC in milliseconds, daylight saving left out. */
    public static int getUtcOffset(TimeZone timeZone) {
        return timeZone.getRawOffset();
    }
}
