// Stand-in for the maker's string helpers (not available).
package com.didi.sofa.utils;

import android.text.TextUtils;

public final class StringUtils {

    public static boolean isEqual(String a, String b) {
        return TextUtils.equals(a, b);
    }
}
