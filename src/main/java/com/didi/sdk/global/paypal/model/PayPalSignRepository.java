/*
 * Builds the PayPal sign and cancel-sign requests. Each request starts from the common parameters
 * stored for the context, adds its own keys, and is sent through a PayPalSignService created for
 * the base URL.
 */
package com.didi.sdk.global.paypal.model;

import android.content.Context;

import com.didi.payment.base.utils.PrefsHelper;
import com.didi.sdk.global.constant.UrlConstant;
import com.didi.sdk.global.paypal.model.bean.PayPalSignCancelResult;
import com.didi.sdk.global.paypal.model.bean.PayPalSignResult;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;

import java.util.HashMap;

public class PayPalSignRepository {

    private PayPalSignService service;

    private Context context;

    public PayPalSignRepository(Context context) {
        this.context = context;
        // UrlConstant.init() runs before baseUrl is read, so the service targets the initialised
        // base URL.
        UrlConstant.init();
        service = new RpcServiceFactory(context).newRpcService(PayPalSignService.class, UrlConstant.baseUrl);
    }

    private HashMap<String, Object> buildParams(Context context) {
        HashMap<String, Object> params = PrefsHelper.getCommonParams(context);
        return params;
    }

    /**
     * 发起签约请求
     */
    public void requestSign(RpcService.Callback<PayPalSignResult> callback) {
        HashMap<String, Object> params = buildParams(context);
        params.put("bind_type", 1);
        // Signing always uses bind_type 1 and channel_id 152, while cancelSign takes the channel
        // id from its caller.
        params.put("channel_id", 152);
        service.sign(params, callback);
    }

    public void cancelSign(int generalChannelId, RpcService.Callback<PayPalSignCancelResult> callback) {
        HashMap<String, Object> params = buildParams(context);
        params.put("channel_id", generalChannelId);
        service.cancelSign(params,callback);
    }
}
