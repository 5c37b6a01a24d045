/*
 * The three steps are separate methods that callers chain; SystemUtil.encodeString applies them in
 * the order encode, transform, postEncode.
 */
package com.didichuxing.upgrade.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encoding of values sent in reports: Base64, two characters swapped, then made safe for a URL.
 */
public final class StringCodec {

    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** Swaps the characters at the two positions when the text reaches both. */
    public static String transform(int first, int second, String text) {
        // Both positions must be below the length. With 5 and 10, "abcdefghijk" becomes
        // "abcdekghijf", while a 10-character text comes back unchanged.
        if (text.length() <= Math.max(first, second)) {
            return text;
        }
        char[] chars = text.toCharArray();
        char c = chars[first];
        chars[first] = chars[second];
        chars[second] = c;
        return new String(chars);
    }

    public static String postEncode(String text) {
        // Maps '+' to '-' and '/' to '_' and drops '=' padding, which gives the URL-safe Base64
        // alphabet without padding.
        return text.replace('+', '-').replace('/', '_').replace("=", "");
    }
}
