/*
 * Two small helpers for card input screens: the digits out of typed text, and dp converted to
 * pixels.
 */
package com.didi.payment.creditcard.base.util;

import android.content.Context;

/**
 * The digits of a card number input, and dp to pixels.
 */
public class CardBinParser {

    public static String parse(String text) {
        // Removes every non-digit, e.g. "4111 1111-11" gives "4111111111"; null gives "".
        return text == null ? "" : text.replaceAll("[^0-9]", "");
    }

    public static int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel, e.g. 10dp at density 1.5 is 15px, and 16dp at 2.75 is 44px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
