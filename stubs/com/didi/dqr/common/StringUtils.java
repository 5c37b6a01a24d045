// Stand-in for the QR decoder core (maker's QR SDK, not in this tree), handing on to ZXing: its text helper.
package com.didi.dqr.common;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
