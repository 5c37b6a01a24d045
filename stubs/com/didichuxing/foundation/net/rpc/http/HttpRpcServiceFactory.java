// Stand-in for the RPC framework's HTTP service factory (maker's foundation SDK), the one the SPI registers.
package com.didichuxing.foundation.net.rpc.http;

import com.didichuxing.foundation.rpc.RpcServiceFactory;

public class HttpRpcServiceFactory extends RpcServiceFactory {
    public HttpRpcServiceFactory() {
        super();
    }
}
