/*
 * An RPC interceptor that forwards each request unchanged and returns the downstream response,
 * adding nothing of its own.
 */
package com.didi.payment.base.interceptor;

import com.didichuxing.foundation.rpc.RpcInterceptor;
import com.didichuxing.foundation.rpc.RpcRequest;
import com.didichuxing.foundation.rpc.RpcResponse;

import java.io.IOException;

/**
 * The interceptor the payment SDK's RPC services name: each request goes on unchanged.
 */
public class RequestMonitorInterceptor implements RpcInterceptor<RpcRequest, RpcResponse> {

    @Override
    public RpcResponse intercept(RpcChain<RpcRequest, RpcResponse> chain) throws IOException {
        // Skipping proceed would end the chain without producing a response.
        return chain.proceed(chain.getRequest());
    }
}
