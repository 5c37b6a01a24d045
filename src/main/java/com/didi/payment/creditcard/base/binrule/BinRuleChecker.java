/*
 * Answers card questions from BIN prefix lists in one remote-config toggle. Each method reads one
 * named param through BinRules and maps a match to an int code. The toggle is read again on every
 * call, so a config change applies without a new checker.
 */
package com.didi.payment.creditcard.base.binrule;

/**
 * Card kinds by BIN, from the remote-config toggle that the bind settings name.
 */
public class BinRuleChecker {

    /**
     * Toggle name handed in by BinRuleFactory.
     */
    private final String toggle;

    BinRuleChecker(String toggle) {
        this.toggle = toggle;
    }

    /** 1 when the BIN is issued both as credit and debit (the rider chooses), else 0. */
    public int getBinType(String cardNo) {
        return BinRules.matches(toggle, "choice_bins", cardNo) ? 1 : 0;
    }

    /** 3 for a credit BIN, 2 for a debit BIN, 0 when no rule names it. */
    public int detectCardType(String cardNo) {
        // Credit is checked first, so a BIN in both lists reads as credit, 3.
        if (BinRules.matches(toggle, "credit_bins", cardNo)) {
            return 3;
        }
        return BinRules.matches(toggle, "debit_bins", cardNo) ? 2 : 0;
    }

    /** 1 for a BIN of a local issuer, else 0. */
    public int getCardSource(String cardNo) {
        return BinRules.matches(toggle, "local_bins", cardNo) ? 1 : 0;
    }
}
