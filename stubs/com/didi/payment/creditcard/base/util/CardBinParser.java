// Stand-in for the card SDK's card number helper (maker's code): the digits of an input, and dp to pixels.
package com.didi.payment.creditcard.base.util;

import android.content.Context;

public class CardBinParser {

    public static String parse(String text) {
        return text == null ? "" : text.replaceAll("[^0-9]", "");
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
