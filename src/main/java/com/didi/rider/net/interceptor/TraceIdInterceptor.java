/*
 * Tags each HTTP call with a newly generated trace id before the call continues down the
 * interceptor chain. The id is sent in the didi-header-rid header, recorded with the request URL
 * through GlobalTraceUtil, and logged next to that URL.
 */
package com.didi.rider.net.interceptor;

import androidx.annotation.NonNull;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.rider.business.statistics.GlobalTraceUtil;
import com.didi.sdk.logging.Logger;
import com.didichuxing.foundation.net.rpc.http.HttpRpcInterceptor;
import com.didichuxing.foundation.net.rpc.http.HttpRpcRequest;
import com.didichuxing.foundation.net.rpc.http.HttpRpcResponse;
import com.didichuxing.foundation.rpc.RpcInterceptor;
import com.didichuxing.foundation.rpc.RpcResponse;
import com.didichuxing.foundation.spi.annotation.SpiService;
import com.didichuxing.foundation.util.TraceIdUtil;

import java.io.IOException;

@SpiService
public class TraceIdInterceptor implements HttpRpcInterceptor {
    private Logger logger = LoggerFactory.getLogger("TraceIdInterceptor");

    @Override
    public RpcResponse intercept(@NonNull RpcInterceptor.RpcChain rpcChain)
            throws IOException {
        return traceAndProceed(rpcChain);
    }

    @SuppressWarnings({"WeakerAccess", "unchecked"})
    public HttpRpcResponse traceAndProceed(RpcInterceptor.RpcChain<HttpRpcRequest, HttpRpcResponse> chain)
            throws IOException {
        // Each pass through this interceptor makes a new id, so two calls never share one here.
        String requestId = TraceIdUtil.generateTraceId();
        HttpRpcRequest request = chain.getRequest().newBuilder().addHeader("didi-header-rid", requestId).build();
        // The URL is read from the original request and used both for the trace record and for the
        // log line.
        String url = chain.getRequest().getUrl();
        GlobalTraceUtil.trackRpcTraceId(requestId, "", url);
        logger.info("TraceID: " + requestId + " Url: " + url);
        return chain.proceed(request);
    }
}
