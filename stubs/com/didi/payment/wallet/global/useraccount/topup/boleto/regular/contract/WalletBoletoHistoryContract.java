// Stand-in for the wallet SDK's Boleto history contract (maker's code): the page's presenter and view calls.
package com.didi.payment.wallet.global.useraccount.topup.boleto.regular.contract;

import com.didi.payment.wallet.global.useraccount.topup.boleto.regular.model.WalletBoletoResp;

import java.util.List;

public interface WalletBoletoHistoryContract {
    interface Presenter {
        void requestData();
    }

    interface View {
        void onNetworkError();

        void displayBoletoHistory(List<WalletBoletoResp> boletoList);
    }
}
