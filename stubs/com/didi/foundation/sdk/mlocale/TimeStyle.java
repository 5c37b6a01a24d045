// Stand-in for the foundation SDK's time styles (maker's code, not available).
package com.didi.foundation.sdk.mlocale;

public enum TimeStyle {
    NONE(null), TIME_HH_MM("HH:mm");

    public final String pattern;

    TimeStyle(String pattern) {
        this.pattern = pattern;
    }
}
