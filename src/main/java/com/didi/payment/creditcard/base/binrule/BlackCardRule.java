/*
 * isBlackCard is true when the card number starts with a prefix from the toggle's black_bins
 * param; an off toggle or a null number gives false.
 */
package com.didi.payment.creditcard.base.binrule;

import android.content.Context;

/**
 * The BINs that the bind settings' remote-config toggle refuses.
 */
public class BlackCardRule {

    private final String toggle;

    public BlackCardRule(Context context, String apolloName) {
        this.toggle = apolloName;
    }

    public boolean isBlackCard(String cardNo) {
        return BinRules.matches(toggle, "black_bins", cardNo);
    }
}
