package com.didi.payment.creditcard.global.model;

import com.didi.payment.base.interceptor.RequestMonitorInterceptor;
import com.didi.payment.creditcard.global.model.bean.BindCardInfo;
import com.didi.payment.creditcard.global.model.bean.OCRVerifyInfo;
import com.didi.payment.creditcard.global.model.bean.PollResult;
import com.didi.payment.creditcard.global.model.bean.PublicKeyInfo;
import com.didi.payment.creditcard.global.model.bean.SignCancelCheckResult;
import com.didi.payment.creditcard.global.model.bean.SignCancelResult;
import com.didi.payment.creditcard.global.model.bean.SignResult;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.h;
import com.didichuxing.foundation.rpc.annotation.j;
import com.didichuxing.foundation.rpc.annotation.k;

import java.util.Map;

@com.didichuxing.foundation.rpc.annotation.e(a = RequestMonitorInterceptor.class)
public interface SignRpcService extends RpcService {

    /**
     * withholdSign returns void, like pollWithholdStatus, so its result comes back only through
     * the callback. The other calls return Object.
     */
    @com.didichuxing.foundation.net.rpc.http.a.e
    @com.didichuxing.foundation.rpc.annotation.b(a = com.didichuxing.foundation.gson.a_2.class)
    @com.didichuxing.foundation.rpc.annotation.f(a = "/web_wallet/passenger/withholdSign")
    @j(a = com.didichuxing.foundation.gson.b.class)
    void withholdSign(
            @com.didichuxing.foundation.rpc.annotation.a_2(a = "") @h(a = "") Map<String, Object> param,
            @k(a = ThreadType.MAIN) Callback<SignResult> callback);

    /**
     * Unlike its neighbours, withholdCancel has no com.didichuxing.foundation.net.rpc.http.a.e
     * annotation. Keep that difference in mind when copying it.
     */
    @com.didichuxing.foundation.rpc.annotation.b(a = com.didichuxing.foundation.gson.a_2.class)
    @com.didichuxing.foundation.rpc.annotation.f(a = "/web_wallet/passenger/withholdCancel")
    @j(a = com.didichuxing.foundation.gson.b.class)
    Object withholdCancel( // 解绑卡结果
            @com.didichuxing.foundation.rpc.annotation.a_2(a = "") @h(a = "") Map<String, Object> param,
            @k(a = ThreadType.MAIN) Callback<SignCancelResult> callback);

    /**
     * The return type is void, so nothing comes back but the PollResult callback.
     */
    @com.didichuxing.foundation.net.rpc.http.a.e
    @com.didichuxing.foundation.rpc.annotation.b(a = com.didichuxing.foundation.gson.a_2.class)
    @com.didichuxing.foundation.rpc.annotation.f(a = "/web_wallet/passenger/withholdPollingQuery")
    @j(a = com.didichuxing.foundation.gson.b.class)
    void pollWithholdStatus( // 轮询绑卡状态
            @com.didichuxing.foundation.rpc.annotation.a_2(a = "") @h(a = "") Map<String, Object> param,
            @k(a = ThreadType.MAIN) Callback<PollResult> callback);


    /**
     * The public key query has the same annotation set as withholdSign but returns Object.
     */
    @com.didichuxing.foundation.net.rpc.http.a.e
    @com.didichuxing.foundation.rpc.annotation.b(a = com.didichuxing.foundation.gson.a_2.class)
    @com.didichuxing.foundation.rpc.annotation.f(a = "/web_wallet/passenger/withhold/v1/channel/key/query")
    @j(a = com.didichuxing.foundation.gson.b.class)
    Object queryChannelPublicKey( // 查询公钥
            @com.didichuxing.foundation.rpc.annotation.a_2(a = "") @h(a = "") Map<String, Object> param,
            @k(a = ThreadType.MAIN) Callback<PublicKeyInfo> callback);

    @com.didichuxing.foundation.net.rpc.http.a.e
    @com.didichuxing.foundation.rpc.annotation.b(a = com.didichuxing.foundation.gson.a_2.class)
    @com.didichuxing.foundation.rpc.annotation.f(a = "/web_wallet/passenger/ocr/verify")
    @j(a = com.didichuxing.foundation.net.rpc.http.b.class)
    Object verifyOcr(
            @com.didichuxing.foundation.rpc.annotation.a_2(a = "") Map<String, Object> param,
            @k(a = ThreadType.MAIN) Callback<OCRVerifyInfo> callback);


    @com.didichuxing.foundation.net.rpc.http.a.e
    @com.didichuxing.foundation.rpc.annotation.b(a = com.didichuxing.foundation.gson.a_2.class)
    @com.didichuxing.foundation.rpc.annotation.f(a = "/web_wallet/passenger/signrule")
    @j(a = com.didichuxing.foundation.gson.b.class)
    Object getSignRule(
                                 @h(a = "") Map<String, Object> param,
                                 @k(a = ThreadType.MAIN) Callback<BindCardInfo> callback);


    /**
     * The cancel pre-check answers with SignCancelCheckResult, a separate type from the
     * SignCancelResult that withholdCancel returns.
     */
    @com.didichuxing.foundation.net.rpc.http.a.e
    @com.didichuxing.foundation.rpc.annotation.b(a = com.didichuxing.foundation.gson.a_2.class)
    @com.didichuxing.foundation.rpc.annotation.f(a = "/web_wallet/passenger/withholdCancelPreCheck")
    @j(a = com.didichuxing.foundation.gson.b.class)
    Object checkWithholdCancel(
            @h(a = "") Map<String, Object> param,
            @k(a = ThreadType.MAIN) Callback<SignCancelCheckResult> callback);
}
