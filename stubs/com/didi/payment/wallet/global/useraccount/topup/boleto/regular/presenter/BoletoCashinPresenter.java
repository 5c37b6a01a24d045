// Stand-in for the wallet SDK's Boleto cash-in presenter (its payment gateway is not rebuilt): no bank slip is issued;
// a submission answers as a network error.
package com.didi.payment.wallet.global.useraccount.topup.boleto.regular.presenter;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.didi.payment.wallet.global.useraccount.topup.boleto.regular.contract.WalletBoletoCashinContract;

public class BoletoCashinPresenter implements WalletBoletoCashinContract.Presenter {

    private final WalletBoletoCashinContract.View view;

    public BoletoCashinPresenter(Context context, FragmentActivity activity, WalletBoletoCashinContract.View view) {
        this.view = view;
    }

    @Override
    public void submitBoleto(long cents) {
        view.onNetworkError();
    }
}
