// Stand-in for the login SDK's RPC interceptor (maker's sign-in SDK, not rebuilt): adds nothing and
// passes each request on.
package com.didi.unifylogin.base.net;

import com.didichuxing.foundation.rpc.RpcInterceptor;
import com.didichuxing.foundation.rpc.RpcRequest;
import com.didichuxing.foundation.rpc.RpcResponse;

import java.io.IOException;

public class LoginNetInterceptor implements RpcInterceptor<RpcRequest, RpcResponse> {

    @Override
    public RpcResponse intercept(RpcChain<RpcRequest, RpcResponse> chain) throws IOException {
        return chain.proceed(chain.getRequest());
    }
}
