/*
 * Helpers for the router: parseQuery copies name=value pairs from a query into a Bundle, and
 * trimSlashes removes one leading and one trailing slash.
 */
package com.didi.soda.router;

import android.os.Bundle;
import android.text.TextUtils;

class RouteUtils {
    RouteUtils() {
    }

    static void parseQuery(String query, Bundle bundle) {
        String[] pairs = query.trim().split("&");
        for (String pair : pairs) {
            // A pair like "a=b=c" stores only "b"; putIfPresent drops a pair with no "=" or with
            // an empty side.
            String[] keyValue = pair.split("=");
            String value = null;
            String key = (keyValue == null || keyValue.length <= 0) ? null : keyValue[0];
            if (keyValue != null && keyValue.length > 1) {
                value = keyValue[1];
            }
            putIfPresent(bundle, key, value);
        }
    }

    private static void putIfPresent(Bundle bundle, String key, String value) {
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            bundle.putString(key, value);
        }
    }

    static String trimSlashes(String path) {
        int begin = path.startsWith("/") ? 1 : 0;
        // Math.max keeps the end at least at begin, so "/" gives "" instead of throwing.
        return path.substring(begin, Math.max(begin, path.endsWith("/") ? path.length() - 1 : path.length()));
    }
}
