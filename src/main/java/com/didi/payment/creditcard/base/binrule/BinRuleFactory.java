/*
 * Builds a BinRuleChecker over the named toggle; the checker reads that toggle's current config on
 * every check.
 */
package com.didi.payment.creditcard.base.binrule;

import android.content.Context;

/**
 * The BIN rule checker of the toggle the bind settings name.
 */
public class BinRuleFactory {

    public static BinRuleChecker create(Context context, String apolloName) {
        return new BinRuleChecker(apolloName);
    }
}
