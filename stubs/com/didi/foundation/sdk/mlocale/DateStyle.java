// Stand-in for the foundation SDK's date styles: the date part of a localized date-time, by pattern.
package com.didi.foundation.sdk.mlocale;

public enum DateStyle {
    NONE(""),
    DATE_DD_MM_YYYY("dd/MM/yyyy"),
    DATE_DD_MTH("dd MMM");

    private final String pattern;

    DateStyle(String pattern) {
        this.pattern = pattern;
    }

    public String getPattern() {
        return pattern;
    }
}
