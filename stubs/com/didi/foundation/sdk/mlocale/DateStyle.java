// Stand-in for the foundation SDK's date styles (maker's code, not available).
package com.didi.foundation.sdk.mlocale;

public enum DateStyle {
    NONE(null), DATE_DD_MM_YYYY("dd/MM/yyyy"), DATE_DD_MTH("dd MMM");

    public final String pattern;

    DateStyle(String pattern) {
        this.pattern = pattern;
    }
}
