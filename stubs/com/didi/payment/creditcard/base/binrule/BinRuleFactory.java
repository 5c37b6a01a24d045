// Stand-in for the card SDK's BIN rule factory (maker's code): the checker of the toggle the bind settings name.
package com.didi.payment.creditcard.base.binrule;

import android.content.Context;

public class BinRuleFactory {

    public static BinRuleChecker create(Context context, String apolloName) {
        return new BinRuleChecker(apolloName);
    }
}
