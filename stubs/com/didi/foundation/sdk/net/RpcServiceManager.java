// Stand-in for the foundation SDK's service registry: one RPC factory shared by every service until release().
package com.didi.foundation.sdk.net;

import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;

public final class RpcServiceManager {
    private static RpcServiceFactory factory;

    private RpcServiceManager() {
    }

    public static synchronized <T extends RpcService> T createService(Class<T> service, String baseUrl) {
        if (factory == null) {
            factory = new RpcServiceFactory(null);
        }
        return factory.newRpcService(service, baseUrl);
    }

    public static synchronized void release() {
        factory = null;
    }
}
