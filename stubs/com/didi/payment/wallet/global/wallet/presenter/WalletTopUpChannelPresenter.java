// Stand-in for the wallet SDK's top-up channel presenter (its payment gateway is not rebuilt): no wallet server answers,
// so the page shows its error view; the terms open in the web container; a bank transfer channel opens its page.
package com.didi.payment.wallet.global.wallet.presenter;

import android.app.Activity;
import android.content.Context;

import com.didi.payment.base.webpage.WebPageLauncher;
import com.didi.payment.wallet.global.model.resp.WalletTopUpChannelResp;
import com.didi.payment.wallet.global.useraccount.topup.banktransfer.view.activity.WalletBankTransferActivity;
import com.didi.payment.wallet.global.wallet.contract.WalletTopUpChannelContract;

public class WalletTopUpChannelPresenter implements WalletTopUpChannelContract.Presenter {

    private final Activity activity;
    private final WalletTopUpChannelContract.View view;

    public WalletTopUpChannelPresenter(Activity activity, Context context, WalletTopUpChannelContract.View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void requestData() {
        view.onNetworkError();
    }

    @Override
    public void handleConditionClick(String url) {
        WebPageLauncher.openWebPage(activity, activity.getTitle().toString(), url);
    }

    @Override
    public void handleChannelClick(WalletTopUpChannelResp.ChannelBean channel) {
        if (channel.bankTransferInfo != null) {
            WalletBankTransferActivity.start(activity, channel.bankTransferInfo);
        }
    }
}
