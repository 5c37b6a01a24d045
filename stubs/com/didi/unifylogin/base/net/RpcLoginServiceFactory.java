// Stand-in for the login SDK's passport RPC factory (maker's sign-in SDK): services over the RPC framework at the
// login base URL; secure and unsecure services differ only in the maker's transport, so they are the same here.
package com.didi.unifylogin.base.net;

import android.content.Context;

import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;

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
