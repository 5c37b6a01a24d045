/*
 * The view has two outcomes for a fetch: render the Brazil bank transfer block of the top-up
 * channel response, or show the network error state.
 */
package com.didi.payment.wallet.global.useraccount.topup.banktransfer.contract;

import com.didi.payment.wallet.global.model.resp.WalletTopUpChannelResp;

/**
 * The bank transfer top-up page's presenter and view calls.
 */
public interface WalletBankTransferContract {
    interface Presenter {
        void requestData();
    }

    interface View {
        void onNetworkError();

        void refreshUI(WalletTopUpChannelResp.ExtraDataBrazilBankTransfer data);
    }
}
