/*
 * Fetches the bind card settings from the payment server's sign rule endpoint; the answer comes
 * back as BindCardInfo through the caller's callback.
 */
package com.didi.payment.creditcard.global.model;

import android.content.Context;

import com.didi.payment.base.utils.PrefsHelper;
import com.didi.payment.creditcard.global.config.UrlConfig;
import com.didi.payment.creditcard.global.model.bean.BindCardInfo;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;

/**
 * Asks the payment server for the card binding settings (the sign rule) with the host's common params.
 */
public class BindCardRpc {

    private final Context context;
    private final SignRpcService service;

    public BindCardRpc(Context context) {
        this.context = context;
        // The service is made once and aimed at UrlConfig.payUrl, the same base the card
        // presenters use.
        service = new RpcServiceFactory(context).newRpcService(SignRpcService.class, UrlConfig.payUrl);
    }

    public void getBindCardInfo(RpcService.Callback<BindCardInfo> callback) {
        // Each call reads the common params afresh.
        service.getSignRule(PrefsHelper.getCommonParams(context), callback);
    }
}
