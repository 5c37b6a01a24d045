/*
 * Fetches the slip list with only the common parameters and hands it to the view. Unlike the
 * cash-in presenter, any non-zero errno goes straight to onNetworkError without showing the
 * server's message. A success with no data list is shown as an empty list rather than as an error.
 */
package com.didi.payment.wallet.global.useraccount.topup.boleto.regular.presenter;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.didi.payment.base.utils.PrefsHelper;
import com.didi.payment.creditcard.global.config.UrlConfig;
import com.didi.payment.wallet.global.model.WalletRpcService;
import com.didi.payment.wallet.global.useraccount.topup.boleto.regular.contract.WalletBoletoHistoryContract;
import com.didi.payment.wallet.global.useraccount.topup.boleto.regular.model.WalletBoletoResp;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Asks the wallet server for the rider's bank slips; no answer or a refusal is a network error.
 */
public class BoletoHistoryPresenter implements WalletBoletoHistoryContract.Presenter {

    private final Context context;
    private final WalletBoletoHistoryContract.View view;
    private final WalletRpcService service;

    /**
     * The activity argument is unused; only the context is kept, for building the RPC service and
     * reading the common parameters.
     */
    public BoletoHistoryPresenter(Context context, FragmentActivity activity, WalletBoletoHistoryContract.View view) {
        this.context = context;
        this.view = view;
        service = new RpcServiceFactory(context).newRpcService(WalletRpcService.class, UrlConfig.payUrl);
    }

    @Override
    public void requestData() {
        service.getBoletoHistory(PrefsHelper.getCommonParams(context), new RpcService.Callback<WalletBoletoResp.History>() {
            @Override
            public void onSuccess(WalletBoletoResp.History resp) {
                if (resp == null || resp.errno != 0) {
                    view.onNetworkError();
                } else {
                    // Substituting an empty list keeps null away from the view and from the
                    // adapter, whose getItemCount calls size() directly.
                    view.displayBoletoHistory(resp.data != null ? resp.data : new ArrayList<WalletBoletoResp>());
                }
            }

            @Override
            public void onFailure(IOException e) {
                view.onNetworkError();
            }
        });
    }
}
