/*
 * Creates RPC service proxies for any RpcService interface, such as LoginRpcApi or
 * RpcLoginService, bound to the base URL LoginUrlProvider returns at the moment of the call. A new
 * RpcServiceFactory is built for each call, and services that already exist keep the URL string
 * they were given.
 */
package com.didi.unifylogin.base.net;

import android.content.Context;

import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;

/**
 * The sign-in server's services over the RPC framework at the login base URL; secure and unsecure services are
 * made alike.
 */
public final class RpcLoginServiceFactory {

    private RpcLoginServiceFactory() {
    }

    public static <T extends RpcService> T createSecureService(Context context, Class<T> service) {
        return new RpcServiceFactory(context).newRpcService(service, LoginUrlProvider.getInstance().getBaseUrl());
    }

    public static <T extends RpcService> T createUnSecureService(Context context, Class<T> service) {
        return createSecureService(context, service);
    }
}
