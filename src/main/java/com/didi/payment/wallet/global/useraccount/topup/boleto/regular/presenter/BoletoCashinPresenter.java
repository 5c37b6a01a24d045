/*
 * Builds the create request from the common parameters plus the amount in cents, calls the wallet
 * RPC service, and routes the answer to the view. errno 0 shows the slip. A non-zero errno with a
 * message only raises a toast and leaves the view as it is. Anything else, including a null
 * answer, a refusal without a message or a transport failure, goes to onNetworkError.
 */
package com.didi.payment.wallet.global.useraccount.topup.boleto.regular.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.didi.payment.base.utils.PrefsHelper;
import com.didi.payment.base.utils.ToastUtils;
import com.didi.payment.creditcard.global.config.UrlConfig;
import com.didi.payment.wallet.global.model.WalletRpcService;
import com.didi.payment.wallet.global.useraccount.topup.boleto.regular.contract.WalletBoletoCashinContract;
import com.didi.payment.wallet.global.useraccount.topup.boleto.regular.model.WalletBoletoResp;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;

import java.io.IOException;
import java.util.HashMap;

/**
 * Asks the wallet server for a bank slip of the amount; the slip it issues is shown, a refusal
 * shows the server's message.
 */
public class BoletoCashinPresenter implements WalletBoletoCashinContract.Presenter {

    private final Context context;
    private final WalletBoletoCashinContract.View view;
    private final WalletRpcService service;

    /**
     * The activity argument is not kept; the RPC service is bound to the payment base URL from
     * UrlConfig.
     */
    public BoletoCashinPresenter(Context context, FragmentActivity activity, WalletBoletoCashinContract.View view) {
        this.context = context;
        this.view = view;
        service = new RpcServiceFactory(context).newRpcService(WalletRpcService.class, UrlConfig.payUrl);
    }

    @Override
    public void submitBoleto(long cents) {
        // Starts from the common parameters map and adds the amount, so R$ 12,34 entered as 1234
        // cents is sent as amount=1234.
        HashMap<String, Object> params = PrefsHelper.getCommonParams(context);
        params.put("amount", cents);
        service.createBoleto(params, new RpcService.Callback<WalletBoletoResp>() {
            @Override
            public void onSuccess(WalletBoletoResp resp) {
                // errno 0 is the only success value; the slip object itself is handed to the view.
                if (resp != null && resp.errno == 0) {
                    view.displayBoleto(resp);
                } else if (resp != null && !TextUtils.isEmpty(resp.errmsg)) {
                    ToastUtils.show(context, resp.errmsg);
                } else {
                    view.onNetworkError();
                }
            }

            @Override
            public void onFailure(IOException e) {
                view.onNetworkError();
            }
        });
    }
}
