/*
 * Case-insensitive checks of a country code against fixed two-letter codes, used to pick a
 * help-page country. Each method returns false for null or empty input before comparing, so no
 * call throws on null, and "mx" or "Mx" both satisfy isMexico.
 */
package com.didi.rider.app.c;

import android.text.TextUtils;

public final class CountryCodes {

    public static boolean isMexico(String countryCode) {
        if (TextUtils.isEmpty(countryCode)) {
            return false;
        }
        // Only the two letters MX match, ignoring case; a longer value such as "MXN" returns false
        // because equalsIgnoreCase compares the whole string.
        return "MX".equalsIgnoreCase(countryCode);
    }

    public static boolean isJapan(String countryCode) {
        if (TextUtils.isEmpty(countryCode)) {
            return false;
        }
        return "JP".equalsIgnoreCase(countryCode);
    }

    public static boolean isBrazil(String countryCode) {
        if (TextUtils.isEmpty(countryCode)) {
            return false;
        }
        return "BR".equalsIgnoreCase(countryCode);
    }

    public static boolean isCostaRica(String countryCode) {
        if (TextUtils.isEmpty(countryCode)) {
            return false;
        }
        return "CR".equalsIgnoreCase(countryCode);
    }

    public static boolean isColombia(String countryCode) {
        if (TextUtils.isEmpty(countryCode)) {
            return false;
        }
        return "CO".equalsIgnoreCase(countryCode);
    }

    public static boolean isDominicanRepublic(String countryCode) {
        if (TextUtils.isEmpty(countryCode)) {
            return false;
        }
        return "DO".equalsIgnoreCase(countryCode);
    }

    public static boolean isChile(String countryCode) {
        if (TextUtils.isEmpty(countryCode)) {
            return false;
        }
        return "CL".equalsIgnoreCase(countryCode);
    }
}
