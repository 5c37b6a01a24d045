// Stand-in for the wallet SDK's tracker (maker's code): each wallet page event as an analytics event.
package com.didi.payment.wallet.global.omega;

import com.didichuxing.omega.sdk.init.OmegaSDK;

public final class OmegaTracker {

    public static void trackBankTransferShow() {
        OmegaSDK.trackEvent("ibt_wallet_topup_bank_transfer_sw");
    }
}
