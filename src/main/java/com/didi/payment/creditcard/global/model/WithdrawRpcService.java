package com.didi.payment.creditcard.global.model;

import com.didi.payment.base.interceptor.RequestMonitorInterceptor;
import com.didi.payment.creditcard.global.model.bean.WithdrawPageInfo;
import com.didi.payment.creditcard.global.model.bean.WithdrawPollResult;
import com.didi.payment.creditcard.global.model.bean.WithdrawResult;
import com.didi.payment.creditcard.global.model.bean.WithdrawVerifyResult;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.j;
import com.didichuxing.foundation.rpc.annotation.k;

import java.util.Map;

/**
 * 随机打款服务
 */
@com.didichuxing.foundation.rpc.annotation.e(a = RequestMonitorInterceptor.class)
public interface WithdrawRpcService extends RpcService {
    /**
     * All four calls share the same annotations and differ only in path and result type. Keep them
     * aligned when adding another.
     */
    @com.didichuxing.foundation.net.rpc.http.a.e(a = "application/json")
    @com.didichuxing.foundation.rpc.annotation.b(a = com.didichuxing.foundation.gson.a_2.class)
    @com.didichuxing.foundation.rpc.annotation.f(a = "/sec/risk-gateway/common/request_random_payment")
    @j(a = com.didichuxing.foundation.gson.b.class)
    Object requestRandomPayment(@com.didichuxing.foundation.rpc.annotation.a_2(a = "data") Map<String, Object> body,
                            @k(a = ThreadType.MAIN) Callback<WithdrawResult> callback);

    /**
     * Validation has its own path and answers with WithdrawVerifyResult. The body map goes in the
     * same slot as in requestRandomPayment.
     */
    @com.didichuxing.foundation.net.rpc.http.a.e(a = "application/json")
    @com.didichuxing.foundation.rpc.annotation.b(a = com.didichuxing.foundation.gson.a_2.class)
    @com.didichuxing.foundation.rpc.annotation.f(a = "/sec/risk-gateway/common/request_random_payment_validate")
    @j(a = com.didichuxing.foundation.gson.b.class)
    Object validateRandomPayment(@com.didichuxing.foundation.rpc.annotation.a_2(a = "data") Map<String, Object> body,
                            @k(a = ThreadType.MAIN) Callback<WithdrawVerifyResult> callback);

    /**
     * Status polling answers with WithdrawPollResult, which differs from the type the page query
     * below returns.
     */
    @com.didichuxing.foundation.net.rpc.http.a.e(a = "application/json")
    @com.didichuxing.foundation.rpc.annotation.b(a = com.didichuxing.foundation.gson.a_2.class)
    @com.didichuxing.foundation.rpc.annotation.f(a = "/sec/risk-gateway/common/request_random_payment_status")
    @j(a = com.didichuxing.foundation.gson.b.class)
    Object queryRandomPaymentStatus(@com.didichuxing.foundation.rpc.annotation.a_2(a = "data") Map<String, Object> body,
                                 @k(a = ThreadType.MAIN) Callback<WithdrawPollResult> callback);

    /**
     * Despite its name, this method uses the _status_24h path and returns WithdrawPageInfo, not
     * WithdrawPollResult.
     */
    @com.didichuxing.foundation.net.rpc.http.a.e(a = "application/json")
    @com.didichuxing.foundation.rpc.annotation.b(a = com.didichuxing.foundation.gson.a_2.class)
    @com.didichuxing.foundation.rpc.annotation.f(a = "/sec/risk-gateway/common/request_random_payment_status_24h")
    @j(a = com.didichuxing.foundation.gson.b.class)
    Object queryWithdrawPage(@com.didichuxing.foundation.rpc.annotation.a_2(a = "data") Map<String, Object> body,
                                 @k(a = ThreadType.MAIN) Callback<WithdrawPageInfo> callback);

}
