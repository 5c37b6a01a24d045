// Stand-in for the security SDK's request authentication (maker's code and server, not available): requests pass through unchanged.
package com.didi.security.wireless.adapter;

import com.didichuxing.foundation.rpc.RpcInterceptor;
import com.didichuxing.foundation.rpc.RpcResponse;

import java.io.IOException;

public class AuthInterceptor implements RpcInterceptor {

    @SuppressWarnings("unchecked")
    @Override
    public RpcResponse intercept(RpcChain chain) throws IOException {
        return chain.proceed(chain.getRequest());
    }
}
