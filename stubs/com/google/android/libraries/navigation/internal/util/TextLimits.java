// Stand-in for the navigation library's text helpers: cuts a string to a length.
package com.google.android.libraries.navigation.internal.util;

public final class TextLimits {
    private TextLimits() {
    }

    public static String truncate(String text, int maxLength) {
        return text.length() <= maxLength ? text : text.substring(0, maxLength);
    }
}
