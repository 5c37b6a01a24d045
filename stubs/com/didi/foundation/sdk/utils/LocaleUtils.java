// Stand-in for the foundation SDK's locale helpers (maker's code, not available): locales as
// BCP 47 tags, the form LocaleService uses.
package com.didi.foundation.sdk.utils;

import java.util.Locale;

public final class LocaleUtils {

    private LocaleUtils() {
    }

    public static String toLocaleTag(Locale locale) {
        return locale == null ? "" : locale.toLanguageTag();
    }

    /**
     * Tags compare case-insensitively, with "_" read as "-": "pt_BR" and "pt-br" are the same.
     */
    public static boolean isSameLocaleTag(String one, String other) {
        if (one == null || other == null) {
            return one == other;
        }
        return one.replace('_', '-').equalsIgnoreCase(other.replace('_', '-'));
    }
}
