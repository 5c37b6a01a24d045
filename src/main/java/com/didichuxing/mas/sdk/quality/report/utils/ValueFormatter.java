/*
 * Joins values with commas and no spaces; an empty collection gives an empty string.
 */
package com.didichuxing.mas.sdk.quality.report.utils;

import java.util.Collection;

/**
 * Joins collected values into one report field, comma separated.
 */
public final class ValueFormatter {

    private ValueFormatter() {
    }

    public static String format(Collection<?> values) {
        StringBuilder out = new StringBuilder();
        for (Object value : values) {
            // Each value goes through StringBuilder.append(Object), so a null value appears as
            // "null".
            out.append(out.length() == 0 ? "" : ",").append(value);
        }
        return out.toString();
    }
}
