/*
 * Declares the two wallet endpoints, sign and cancel sign, that the RPC framework turns into
 * calls. Each sends a parameter map serialised with Gson and passes a Gson-parsed result to a
 * callback.
 */
package com.didi.sdk.global.paypal.model;

import com.didi.payment.base.interceptor.RequestMonitorInterceptor;
import com.didi.sdk.global.paypal.model.bean.PayPalSignCancelResult;
import com.didi.sdk.global.paypal.model.bean.PayPalSignResult;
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
 * Every call on this service passes through RequestMonitorInterceptor.
 */
@Interception(RequestMonitorInterceptor.class)
public interface PayPalSignService extends RpcService {

    /**
     * The single map is marked as both body and query parameter. The callback runs on the main
     * thread, so callers may touch views from it.
     */
    @Path("/web_wallet/passenger/withholdSign")
    @Deserialization(GsonDeserializer.class)
    @Serialization(GsonSerializer.class)
    @ContentType
    void sign(@BodyParameter("") @QueryParameter("") Map<String, Object> params, @TargetThread(ThreadType.MAIN) Callback<PayPalSignResult> callback);


    @Deserialization(GsonDeserializer.class)
    @Path("/web_wallet/passenger/withholdCancel")
    @Serialization(GsonSerializer.class)
    Object cancelSign(@BodyParameter("") @QueryParameter("") Map<String, Object> params, @TargetThread(ThreadType.MAIN) Callback<PayPalSignCancelResult> callback);
}
