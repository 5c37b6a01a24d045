// Stand-in for the RPC framework's service factory (maker's foundation SDK): proxies of annotated RpcService
// interfaces over the HTTP client, with the RpcInterceptors that the SPI registers.
package com.didichuxing.foundation.rpc;

import android.content.Context;

import com.didichuxing.foundation.net.rpc.http.HttpRpcClient;
import com.didichuxing.foundation.spi.ServiceLoader;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class RpcServiceFactory {
    private final Context context;
    private HttpRpcClient httpRpcClient;

    protected RpcServiceFactory() {
        this(null);
    }

    public RpcServiceFactory(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** The client for an http or https URL; null for other schemes. */
    public RpcClient<?, ?> getRpcClient(String scheme) {
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            return getHttpRpcClient();
        }
        return null;
    }

    public <T extends RpcService> T newRpcService(Class<T> service, String baseUrl) {
        return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service},
                new RpcServiceMethodHandler(getHttpRpcClient(), service, baseUrl)));
    }

    private synchronized HttpRpcClient getHttpRpcClient() {
        if (httpRpcClient == null) {
            List<RpcInterceptor> interceptors = new ArrayList<>();
            for (RpcInterceptor interceptor : ServiceLoader.load(RpcInterceptor.class)) {
                interceptors.add(interceptor);
            }
            httpRpcClient = new HttpRpcClient(interceptors);
        }
        return httpRpcClient;
    }
}
