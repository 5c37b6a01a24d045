// Stand-in for the payment base SDK's request monitor (maker's code): the payment services name it; it passes each request on.
package com.didi.payment.base.interceptor;

import com.didichuxing.foundation.rpc.RpcInterceptor;
import com.didichuxing.foundation.rpc.RpcRequest;
import com.didichuxing.foundation.rpc.RpcResponse;

import java.io.IOException;

public class RequestMonitorInterceptor implements RpcInterceptor<RpcRequest, RpcResponse> {

    @Override
    public RpcResponse intercept(RpcChain<RpcRequest, RpcResponse> chain) throws IOException {
        return chain.proceed(chain.getRequest());
    }
}
