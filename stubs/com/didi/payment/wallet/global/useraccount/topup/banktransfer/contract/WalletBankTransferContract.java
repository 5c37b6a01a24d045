// Stand-in for the wallet SDK's bank transfer top-up contract (maker's code, not available): the presenter and view calls the page uses.
package com.didi.payment.wallet.global.useraccount.topup.banktransfer.contract;

import com.didi.payment.wallet.global.model.resp.WalletTopUpChannelResp;

public interface WalletBankTransferContract {
    interface Presenter {
        void requestData();
    }

    interface View {
        void onNetworkError();

        void refreshUI(WalletTopUpChannelResp.ExtraDataBrazilBankTransfer data);
    }
}
