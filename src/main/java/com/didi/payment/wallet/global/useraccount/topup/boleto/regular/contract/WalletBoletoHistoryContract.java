/*
 * BoletoHistoryPresenter implements requestData and ends in one of the two view calls;
 * displayBoletoHistory never gets null from it, because a missing list becomes an empty one.
 */
package com.didi.payment.wallet.global.useraccount.topup.boleto.regular.contract;

import com.didi.payment.wallet.global.useraccount.topup.boleto.regular.model.WalletBoletoResp;

import java.util.List;

/**
 * The Boleto history page's presenter and view calls.
 */
public interface WalletBoletoHistoryContract {
    interface Presenter {
        void requestData();
    }

    interface View {
        void onNetworkError();

        void displayBoletoHistory(List<WalletBoletoResp> boletoList);
    }
}
