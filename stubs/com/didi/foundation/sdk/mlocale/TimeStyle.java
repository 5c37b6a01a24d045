// Stand-in for the foundation SDK's time styles: the time part of a localized date-time, by pattern.
package com.didi.foundation.sdk.mlocale;

public enum TimeStyle {
    NONE(""),
    TIME_HH_MM("HH:mm");

    private final String pattern;

    TimeStyle(String pattern) {
        this.pattern = pattern;
    }

    public String getPattern() {
        return pattern;
    }
}
