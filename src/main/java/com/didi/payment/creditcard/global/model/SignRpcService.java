/*
 * Declares the card-signing HTTP endpoints as an RpcService, each pairing a path with Gson
 * deserialization and a typed callback delivered on the main thread. Most methods send the
 * parameter map as both body and query parameters; verifyOcr sends it only as body, while
 * getSignRule and checkWithholdCancel send it only as query. withholdSign and pollWithholdStatus
 * return void and the rest return Object.
 */
package com.didi.payment.creditcard.global.model;

import com.didi.payment.base.interceptor.RequestMonitorInterceptor;
import com.didi.payment.creditcard.global.model.bean.BindCardInfo;
import com.didi.payment.creditcard.global.model.bean.OCRVerifyInfo;
import com.didi.payment.creditcard.global.model.bean.PollResult;
import com.didi.payment.creditcard.global.model.bean.PublicKeyInfo;
import com.didi.payment.creditcard.global.model.bean.SignCancelCheckResult;
import com.didi.payment.creditcard.global.model.bean.SignCancelResult;
import com.didi.payment.creditcard.global.model.bean.SignResult;
import com.didichuxing.foundation.gson.GsonDeserializer;
import com.didichuxing.foundation.gson.GsonSerializer;
import com.didichuxing.foundation.net.rpc.http.annotation.ContentType;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.BodyParameter;
import com.didichuxing.foundation.rpc.annotation.Deserialization;
import com.didichuxing.foundation.rpc.annotation.Interception;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.QueryParameter;
import com.didichuxing.foundation.rpc.annotation.Serialization;
import com.didichuxing.foundation.rpc.annotation.TargetThread;
import com.didichuxing.foundation.rpc.annotation.ThreadType;

import java.util.Map;

/**
 * The interceptor declared on the interface applies to every method below.
 */
@Interception(RequestMonitorInterceptor.class)
public interface SignRpcService extends RpcService {

    /**
     * Returns void, so the SignResult is reachable only through the callback.
     */
    @ContentType
    @Deserialization(GsonDeserializer.class)
    @Path("/web_wallet/passenger/withholdSign")
    @Serialization(GsonSerializer.class)
    void withholdSign(
            @BodyParameter("") @QueryParameter("") Map<String, Object> param,
            @TargetThread(ThreadType.MAIN) Callback<SignResult> callback);

    /**
     * Unlike its neighbours, withholdCancel has no ContentType
     * annotation. Keep that difference in mind when copying it.
     */
    @Deserialization(GsonDeserializer.class)
    @Path("/web_wallet/passenger/withholdCancel")
    @Serialization(GsonSerializer.class)
    Object withholdCancel( // 解绑卡结果
            @BodyParameter("") @QueryParameter("") Map<String, Object> param,
            @TargetThread(ThreadType.MAIN) Callback<SignCancelResult> callback);

    /**
     * One request per call; any repetition is left to the caller.
     */
    @ContentType
    @Deserialization(GsonDeserializer.class)
    @Path("/web_wallet/passenger/withholdPollingQuery")
    @Serialization(GsonSerializer.class)
    void pollWithholdStatus( // 轮询绑卡状态
            @BodyParameter("") @QueryParameter("") Map<String, Object> param,
            @TargetThread(ThreadType.MAIN) Callback<PollResult> callback);


    /**
     * Unlike withholdSign and pollWithholdStatus, this returns Object rather than void.
     */
    @ContentType
    @Deserialization(GsonDeserializer.class)
    @Path("/web_wallet/passenger/withhold/v1/channel/key/query")
    @Serialization(GsonSerializer.class)
    Object queryChannelPublicKey( // 查询公钥
            @BodyParameter("") @QueryParameter("") Map<String, Object> param,
            @TargetThread(ThreadType.MAIN) Callback<PublicKeyInfo> callback);

    /**
     * This is the only method here with a serializer other than GsonSerializer, and it sends the
     * map as body only, with no query copy.
     */
    @ContentType
    @Deserialization(GsonDeserializer.class)
    @Path("/web_wallet/passenger/ocr/verify")
    @Serialization(com.didichuxing.foundation.net.rpc.http.b.class)
    Object verifyOcr(
            @BodyParameter("") Map<String, Object> param,
            @TargetThread(ThreadType.MAIN) Callback<OCRVerifyInfo> callback);


    /**
     * The map goes only into the query string, because no body annotation is present.
     */
    @ContentType
    @Deserialization(GsonDeserializer.class)
    @Path("/web_wallet/passenger/signrule")
    @Serialization(GsonSerializer.class)
    Object getSignRule(
                                 @QueryParameter("") Map<String, Object> param,
                                 @TargetThread(ThreadType.MAIN) Callback<BindCardInfo> callback);


    /**
     * Like getSignRule, this sends its map only as query parameters, whereas withholdCancel sends
     * both body and query.
     */
    @ContentType
    @Deserialization(GsonDeserializer.class)
    @Path("/web_wallet/passenger/withholdCancelPreCheck")
    @Serialization(GsonSerializer.class)
    Object checkWithholdCancel(
            @QueryParameter("") Map<String, Object> param,
            @TargetThread(ThreadType.MAIN) Callback<SignCancelCheckResult> callback);
}
