/*
 * requestData shows a loading dialog, fetches with the common parameters, and dismisses the dialog
 * first in both callbacks. Rendering needs errno 0 and a data block together; every other success
 * path ends in onNetworkError, with a toast before it only when the server sent a message. Channel
 * taps are matched by name alone, ignoring case.
 */
package com.didi.payment.wallet.global.wallet.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.didi.payment.base.utils.PrefsHelper;
import com.didi.payment.base.utils.ToastUtils;
import com.didi.payment.base.webpage.WebPageLauncher;
import com.didi.payment.creditcard.global.config.UrlConfig;
import com.didi.payment.wallet.global.model.WalletRpcService;
import com.didi.payment.wallet.global.model.resp.WalletTopUpChannelRespOldServer;
import com.didi.payment.wallet.global.router.BoletoNavigator;
import com.didi.payment.wallet.global.wallet.contract.WalletTopUpChannelContractOldServer;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;

import java.io.IOException;

/**
 * The top-up channels of the older wallet server, under a loading dialog; a refusal shows the
 * server's message and the retry view. The terms open in the web container, the Boleto channel the
 * Boleto cash-in page.
 */
public class TopUpChannelPresenterOldServer implements WalletTopUpChannelContractOldServer.Presenter {

    private final Activity activity;
    private final WalletTopUpChannelContractOldServer.View view;
    private final WalletRpcService service;

    public TopUpChannelPresenterOldServer(Activity activity, WalletTopUpChannelContractOldServer.View view) {
        this.activity = activity;
        this.view = view;
        // The RPC service is built once from the activity and bound to the payment base URL from
        // UrlConfig.
        service = new RpcServiceFactory(activity).newRpcService(WalletRpcService.class, UrlConfig.payUrl);
    }

    @Override
    public void requestData() {
        view.showLoadingDialog();
        service.getTopUpChannelsOldServer(PrefsHelper.getCommonParams(activity), new RpcService.Callback<WalletTopUpChannelRespOldServer>() {
            @Override
            public void onSuccess(WalletTopUpChannelRespOldServer resp) {
                // Dismissing before any branch means no path leaves the dialog open.
                view.dismissLoadingDialog();
                // data is checked as well, so refreshUI never receives null from here.
                if (resp != null && resp.errno == 0 && resp.data != null) {
                    view.refreshUI(resp.data);
                    return;
                }
                if (resp != null && !TextUtils.isEmpty(resp.errmsg)) {
                    ToastUtils.show(activity, resp.errmsg);
                }
                view.onNetworkError();
            }

            @Override
            public void onFailure(IOException e) {
                view.dismissLoadingDialog();
                view.onNetworkError();
            }
        });
    }

    @Override
    public void handleConditionClick(String url) {
        // The web page takes the activity's current title; getTitle must not return null, or
        // toString throws.
        WebPageLauncher.openWebPage(activity, activity.getTitle().toString(), url);
    }

    @Override
    public void handleChannelClick(WalletTopUpChannelRespOldServer.ChannelBean channel) {
        // Calling equalsIgnoreCase on the literal does not throw when name is null; "BOLETO" and
        // "boleto" also match, and any other channel does nothing.
        if ("Boleto".equalsIgnoreCase(channel.name)) {
            // 0 is passed as the card id, which openByType ignores.
            BoletoNavigator.openByType(activity, 0);
        }
    }
}
