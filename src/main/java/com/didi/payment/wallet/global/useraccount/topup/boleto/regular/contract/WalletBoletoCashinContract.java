/*
 * BoletoCashinPresenter implements submitBoleto and answers through displayBoleto or
 * onNetworkError; BrazilDecimalEditText calls refreshView after every edit when its context is the
 * view.
 */
package com.didi.payment.wallet.global.useraccount.topup.boleto.regular.contract;

import com.didi.payment.wallet.global.useraccount.topup.boleto.regular.model.WalletBoletoResp;

/**
 * The Boleto cash-in page's presenter and view calls.
 */
public interface WalletBoletoCashinContract {
    interface Presenter {
        /**
         * The amount is in cents and is sent unchanged as the server's amount parameter.
         */
        void submitBoleto(long cents);
    }

    interface View {
        void onNetworkError();

        void displayBoleto(WalletBoletoResp boleto);

        void refreshView();
    }
}
