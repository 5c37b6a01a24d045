// Stand-in for the wallet SDK's top-up channel presenter of the older server (its payment gateway is not rebuilt): no
// wallet server answers, so the page shows its error view; the terms open in the web container.
package com.didi.payment.wallet.global.wallet.presenter;

import android.app.Activity;

import com.didi.payment.base.webpage.WebPageLauncher;
import com.didi.payment.wallet.global.model.resp.WalletTopUpChannelRespOldServer;
import com.didi.payment.wallet.global.wallet.contract.WalletTopUpChannelContractOldServer;

public class TopUpChannelPresenterOldServer implements WalletTopUpChannelContractOldServer.Presenter {

    private final Activity activity;
    private final WalletTopUpChannelContractOldServer.View view;

    public TopUpChannelPresenterOldServer(Activity activity, WalletTopUpChannelContractOldServer.View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void requestData() {
        view.showLoadingDialog();
        view.dismissLoadingDialog();
        view.onNetworkError();
    }

    @Override
    public void handleConditionClick(String url) {
        WebPageLauncher.openWebPage(activity, activity.getTitle().toString(), url);
    }

    @Override
    public void handleChannelClick(WalletTopUpChannelRespOldServer.ChannelBean channel) {
    }
}
