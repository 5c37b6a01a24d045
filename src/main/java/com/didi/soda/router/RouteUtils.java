package com.didi.soda.router;

import android.os.Bundle;
import android.text.TextUtils;

class RouteUtils {
    RouteUtils() {
    }

    /**
     * Pairs with an empty key or empty value are skipped. For "a=b=c" only "b" is stored under
     * "a".
     */
    static void parseQuery(String str, Bundle bundle) {
        String[] split = str.trim().split("&");
        for (String str2 : split) {
            String[] split2 = str2.split("=");
            String str3 = null;
            String str4 = (split2 == null || split2.length <= 0) ? null : split2[0];
            if (split2 != null && split2.length > 1) {
                str3 = split2[1];
            }
            putIfPresent(bundle, str4, str3);
        }
    }

    private static void putIfPresent(Bundle bundle, String str, String str2) {
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(str2)) {
            bundle.putString(str, str2);
        }
    }

    /**
     * Drops at most one leading and one trailing slash, so "/a/b/" becomes "a/b".
     */
    static String trimSlashes(String str) {
        int begin = str.startsWith("/") ? 1 : 0;
        return str.substring(begin, Math.max(begin, str.endsWith("/") ? str.length() - 1 : str.length()));
    }
}
