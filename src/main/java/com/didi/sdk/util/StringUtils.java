/*
 * Null-safe emptiness tests for any CharSequence.
 */
package com.didi.sdk.util;

/**
 * Null-safe string tests.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * True for null or "".
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * True for null, "" or only whitespace.
     */
    public static boolean isBlank(CharSequence text) {
        // trim drops only characters at or below U+0020, so a text of non-breaking spaces is not
        // blank.
        return text == null || text.toString().trim().isEmpty();
    }
}
