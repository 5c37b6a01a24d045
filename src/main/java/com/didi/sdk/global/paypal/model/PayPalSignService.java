package com.didi.sdk.global.paypal.model;

import com.didi.payment.base.interceptor.RequestMonitorInterceptor;
import com.didi.sdk.global.paypal.model.bean.PayPalSignCancelResult;
import com.didi.sdk.global.paypal.model.bean.PayPalSignResult;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.e;
import com.didichuxing.foundation.rpc.annotation.f;
import com.didichuxing.foundation.rpc.annotation.h;
import com.didichuxing.foundation.rpc.annotation.j;
import com.didichuxing.foundation.rpc.annotation.k;

import java.util.Map;

@e(a = RequestMonitorInterceptor.class)
public interface PayPalSignService extends RpcService {

    @f(a = "/web_wallet/passenger/withholdSign")
    @com.didichuxing.foundation.rpc.annotation.b(a = com.didichuxing.foundation.gson.a_2.class)
    @j(a = com.didichuxing.foundation.gson.b.class)
    @com.didichuxing.foundation.net.rpc.http.a.e
    void sign(@com.didichuxing.foundation.rpc.annotation.a_2(a = "") @h(a = "") Map<String, Object> params, @k(a = ThreadType.MAIN) Callback<PayPalSignResult> callback);


    @com.didichuxing.foundation.rpc.annotation.b(a = com.didichuxing.foundation.gson.a_2.class)
    @f(a = "/web_wallet/passenger/withholdCancel")
    @j(a = com.didichuxing.foundation.gson.b.class)
    Object cancelSign(@com.didichuxing.foundation.rpc.annotation.a_2(a = "") @h(a = "") Map<String, Object> params, @k(a = ThreadType.MAIN) Callback<PayPalSignCancelResult> callback);
}
