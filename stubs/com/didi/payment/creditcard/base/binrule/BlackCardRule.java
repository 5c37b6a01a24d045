// Stand-in for the card SDK's refused-card rule (maker's code): BINs the bind settings' remote-config toggle refuses.
package com.didi.payment.creditcard.base.binrule;

import android.content.Context;

public class BlackCardRule {

    private final String toggle;

    public BlackCardRule(Context context, String apolloName) {
        this.toggle = apolloName;
    }

    public boolean isBlackCard(String cardNo) {
        return BinRules.matches(toggle, "black_bins", cardNo);
    }
}
