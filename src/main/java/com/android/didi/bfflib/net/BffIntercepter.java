/*
 * Passes every request it sees straight to the next link of the RPC chain and returns that link's
 * response, adding nothing of its own.
 */
package com.android.didi.bfflib.net;

import com.didichuxing.foundation.rpc.RpcInterceptor;
import com.didichuxing.foundation.rpc.RpcResponse;

import java.io.IOException;

/**
 * Registered RPC interceptor of the BFF requests; it leaves them unchanged.
 */
public class BffIntercepter implements RpcInterceptor {

    @SuppressWarnings("unchecked")
    @Override
    public RpcResponse intercept(RpcChain chain) throws IOException {
        return chain.proceed(chain.getRequest());
    }
}
