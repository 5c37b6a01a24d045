// Stand-in for the IM SDK's text helpers (maker's code, not available): the length of a text in characters.
package com.didi.beatles.im.utils;

public final class IMTextUtil {

    public static int getTextNum(String text) {
        return text == null ? 0 : text.codePointCount(0, text.length());
    }
}
