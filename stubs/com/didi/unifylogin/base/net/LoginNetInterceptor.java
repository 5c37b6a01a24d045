// Stand-in for the login SDK's request interceptor (maker's code and server, not available): requests pass through unchanged.
package com.didi.unifylogin.base.net;

import com.didichuxing.foundation.rpc.RpcInterceptor;
import com.didichuxing.foundation.rpc.RpcResponse;

import java.io.IOException;

public class LoginNetInterceptor implements RpcInterceptor {

    @SuppressWarnings("unchecked")
    @Override
    public RpcResponse intercept(RpcChain chain) throws IOException {
        return chain.proceed(chain.getRequest());
    }
}
