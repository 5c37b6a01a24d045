/*
 * Static helpers that each send one fixed event name to the analytics SDK with no parameters;
 * callers choose the moment, and nothing here keeps state or depends on call order.
 */
package com.didi.payment.wallet.global.omega;

import com.didichuxing.omega.sdk.init.OmegaSDK;

/**
 * Each wallet page event as an analytics event.
 */
public final class OmegaTracker {

    public static void trackBankTransferShow() {
        OmegaSDK.trackEvent("ibt_wallet_topup_bank_transfer_sw");
    }

    public static void trackCashinPageShown() {
        OmegaSDK.trackEvent("ibt_wallet_boleto_cashin_sw");
    }

    public static void trackHistoryEntryClick() {
        OmegaSDK.trackEvent("ibt_wallet_boleto_cashin_history_ck");
    }

    public static void trackGenerateClick() {
        OmegaSDK.trackEvent("ibt_wallet_boleto_cashin_generate_ck");
    }

    public static void trackHistoryPageShown() {
        OmegaSDK.trackEvent("ibt_wallet_boleto_history_sw");
    }
}
