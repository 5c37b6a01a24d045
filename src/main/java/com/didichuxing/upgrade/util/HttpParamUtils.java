/*
 * Joins parameters into a query string in the map's iteration order.
 */
package com.didichuxing.upgrade.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

public final class HttpParamUtils {

    /** The parameters as a URL query, "a=1&b=2", values URL-encoded. */
    public static String buildParams(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        // Entries with a null value are left out entirely, so {a=1, b=null, c=x y} gives
        // "a=1&c=x+y", and an empty map gives "".
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            try {
                sb.append(entry.getKey()).append('=').append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is a charset every Java platform must support, so this branch is not
                // expected to run.
                throw new IllegalStateException(e);
            }
        }
        return sb.toString();
    }
}
