// Stand-in for the RPC framework's interceptor (maker's foundation SDK); implementations are looked up through the SPI.
package com.didichuxing.foundation.rpc;

import java.io.IOException;

public interface RpcInterceptor<Request extends RpcRequest, Response extends RpcResponse> {

    RpcResponse intercept(RpcChain<Request, Response> chain) throws IOException;

    interface RpcChain<Request extends RpcRequest, Response extends RpcResponse> {
        Request getRequest();

        Response proceed(Request request) throws IOException;
    }
}
