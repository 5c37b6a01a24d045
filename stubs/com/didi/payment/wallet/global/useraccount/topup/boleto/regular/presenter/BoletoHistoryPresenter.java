// Stand-in for the wallet SDK's Boleto history presenter (its payment gateway is not rebuilt): the history is not
// reachable, which the page hears as a network error.
package com.didi.payment.wallet.global.useraccount.topup.boleto.regular.presenter;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.didi.payment.wallet.global.useraccount.topup.boleto.regular.contract.WalletBoletoHistoryContract;

public class BoletoHistoryPresenter implements WalletBoletoHistoryContract.Presenter {

    private final WalletBoletoHistoryContract.View view;

    public BoletoHistoryPresenter(Context context, FragmentActivity activity, WalletBoletoHistoryContract.View view) {
        this.view = view;
    }

    @Override
    public void requestData() {
        view.onNetworkError();
    }
}
