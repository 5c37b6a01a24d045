// Stand-in for the wallet SDK's Boleto cash-in contract (maker's code): the page's presenter and view calls.
package com.didi.payment.wallet.global.useraccount.topup.boleto.regular.contract;

import com.didi.payment.wallet.global.useraccount.topup.boleto.regular.model.WalletBoletoResp;

public interface WalletBoletoCashinContract {
    interface Presenter {
        void submitBoleto(long cents);
    }

    interface View {
        void onNetworkError();

        void displayBoleto(WalletBoletoResp boleto);

        void refreshView();
    }
}
