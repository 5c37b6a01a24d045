/*
 * requestData fetches with common parameters built from the context and routes the answer: errno 0
 * renders, and any other outcome ends in onNetworkError, with an optional toast first. No loading
 * dialog is shown. Channel taps check bankTransferInfo first, so a channel carrying transfer info
 * opens the bank transfer page even if it is named Boleto.
 */
package com.didi.payment.wallet.global.wallet.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.didi.payment.base.utils.PrefsHelper;
import com.didi.payment.base.utils.ToastUtils;
import com.didi.payment.base.webpage.WebPageLauncher;
import com.didi.payment.creditcard.global.config.UrlConfig;
import com.didi.payment.wallet.global.model.WalletRpcService;
import com.didi.payment.wallet.global.model.resp.WalletTopUpChannelResp;
import com.didi.payment.wallet.global.router.BoletoNavigator;
import com.didi.payment.wallet.global.useraccount.topup.banktransfer.view.activity.WalletBankTransferActivity;
import com.didi.payment.wallet.global.wallet.contract.WalletTopUpChannelContract;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;

import java.io.IOException;

/**
 * Asks the wallet server for the top-up channels and shows them; a refusal shows the server's
 * message and the retry view. The terms open in the web container, a bank transfer channel opens
 * its page, the Boleto channel the Boleto cash-in page.
 */
public class WalletTopUpChannelPresenter implements WalletTopUpChannelContract.Presenter {

    private final Activity activity;
    private final Context context;
    private final WalletTopUpChannelContract.View view;
    private final WalletRpcService service;

    /**
     * Two contexts are kept: activity for starting pages and reading the title, and context for
     * the RPC service, the common parameters and the toasts.
     */
    public WalletTopUpChannelPresenter(Activity activity, Context context, WalletTopUpChannelContract.View view) {
        this.activity = activity;
        this.context = context;
        this.view = view;
        service = new RpcServiceFactory(context).newRpcService(WalletRpcService.class, UrlConfig.payUrl);
    }

    @Override
    public void requestData() {
        service.getTopUpChannels(PrefsHelper.getCommonParams(context), new RpcService.Callback<WalletTopUpChannelResp>() {
            @Override
            public void onSuccess(WalletTopUpChannelResp resp) {
                // Only errno is checked, so resp.data can reach refreshUI as null.
                if (resp != null && resp.errno == 0) {
                    view.refreshUI(resp.data);
                    return;
                }
                if (resp != null && !TextUtils.isEmpty(resp.errmsg)) {
                    ToastUtils.show(context, resp.errmsg);
                }
                // Reached for a refusal after its toast and also for a null response, so the view
                // shows its retry state either way.
                view.onNetworkError();
            }

            @Override
            public void onFailure(IOException e) {
                view.onNetworkError();
            }
        });
    }

    @Override
    public void handleConditionClick(String url) {
        // Uses the activity's current title for the web page; a null title would make toString
        // throw.
        WebPageLauncher.openWebPage(activity, activity.getTitle().toString(), url);
    }

    @Override
    public void handleChannelClick(WalletTopUpChannelResp.ChannelBean channel) {
        // channel must be non-null; a channel with no transfer info whose name is null or not
        // Boleto does nothing.
        if (channel.bankTransferInfo != null) {
            WalletBankTransferActivity.start(activity, channel.bankTransferInfo);
        } else if ("Boleto".equalsIgnoreCase(channel.name)) {
            // 0 is passed as the card id, which openByType ignores.
            BoletoNavigator.openByType(activity, 0);
        }
    }
}
