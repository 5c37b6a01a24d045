/*
 * Shared matcher for BinRuleChecker and BlackCardRule: a param holds a comma-separated prefix
 * list, and a card number matches when it starts with any entry.
 */
package com.didi.payment.creditcard.base.binrule;

import com.didichuxing.apollo.sdk.ApolloFeature;
import com.didichuxing.apollo.sdk.ApolloSdk;

/**
 * BIN prefixes listed in a remote-config toggle's parameter.
 */
final class BinRules {

    private BinRules() {
    }

    /** Whether the card number starts with one of the comma-separated prefixes in the toggle's param. */
    static boolean matches(String toggle, String param, String cardNo) {
        ApolloFeature feature = ApolloSdk.getToggle(toggle);
        // A toggle that is off, or a null number, never matches, whatever the param holds.
        if (cardNo == null || !feature.allow()) {
            return false;
        }
        // Example: the param "4 ,51" splits into "4 " and "51", trimmed to 4 and 51, so 51050000
        // matches. A missing param reads as empty, and its single empty entry is skipped, so
        // nothing matches.
        for (String prefix : feature.getExperiment().getString(param, "").split(",")) {
            if (!prefix.trim().isEmpty() && cardNo.startsWith(prefix.trim())) {
                return true;
            }
        }
        return false;
    }
}
