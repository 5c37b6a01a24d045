/*
 * Declares four random-payment endpoints under one risk-gateway path prefix as an RpcService, all
 * monitored by RequestMonitorInterceptor. Every method sends its map as a body parameter named
 * data, uses Gson on both ends, and hands the typed result to a callback on the main thread.
 * Request, validate and status are separate calls, so any order between them is up to the callers.
 */
package com.didi.payment.creditcard.global.model;

import com.didi.payment.base.interceptor.RequestMonitorInterceptor;
import com.didi.payment.creditcard.global.model.bean.WithdrawPageInfo;
import com.didi.payment.creditcard.global.model.bean.WithdrawPollResult;
import com.didi.payment.creditcard.global.model.bean.WithdrawResult;
import com.didi.payment.creditcard.global.model.bean.WithdrawVerifyResult;
import com.didichuxing.foundation.gson.GsonDeserializer;
import com.didichuxing.foundation.gson.GsonSerializer;
import com.didichuxing.foundation.net.rpc.http.annotation.ContentType;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.BodyParameter;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.annotation.Interception;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.Serialization;
import com.didichuxing.foundation.rpc.annotation.TargetThread;
import com.didichuxing.foundation.rpc.annotation.ThreadType;

import java.util.Map;

/**
 * 随机打款服务
 */
@Interception(RequestMonitorInterceptor.class)
public interface WithdrawRpcService extends RpcService {
    /**
     * Names an explicit JSON content type, unlike the bare ContentType annotations in
     * SignRpcService.
     */
    @ContentType("application/json")
    @Deserialization(GsonDeserializer.class)
    @Path("/sec/risk-gateway/common/request_random_payment")
    @Serialization(GsonSerializer.class)
    Object requestRandomPayment(@BodyParameter("data") Map<String, Object> body,
                            @TargetThread(ThreadType.MAIN) Callback<WithdrawResult> callback);

    /**
     * Uses the same body key and serializers as requestRandomPayment; only the path and the result
     * type differ.
     */
    @ContentType("application/json")
    @Deserialization(GsonDeserializer.class)
    @Path("/sec/risk-gateway/common/request_random_payment_validate")
    @Serialization(GsonSerializer.class)
    Object validateRandomPayment(@BodyParameter("data") Map<String, Object> body,
                            @TargetThread(ThreadType.MAIN) Callback<WithdrawVerifyResult> callback);

    /**
     * Each status check is a single request that returns WithdrawPollResult; checking again means
     * calling again.
     */
    @ContentType("application/json")
    @Deserialization(GsonDeserializer.class)
    @Path("/sec/risk-gateway/common/request_random_payment_status")
    @Serialization(GsonSerializer.class)
    Object queryRandomPaymentStatus(@BodyParameter("data") Map<String, Object> body,
                                 @TargetThread(ThreadType.MAIN) Callback<WithdrawPollResult> callback);

    /**
     * The path is the status endpoint with a _24h suffix, and the result is parsed as
     * WithdrawPageInfo rather than WithdrawPollResult.
     */
    @ContentType("application/json")
    @Deserialization(GsonDeserializer.class)
    @Path("/sec/risk-gateway/common/request_random_payment_status_24h")
    @Serialization(GsonSerializer.class)
    Object queryWithdrawPage(@BodyParameter("data") Map<String, Object> body,
                                 @TargetThread(ThreadType.MAIN) Callback<WithdrawPageInfo> callback);

}
