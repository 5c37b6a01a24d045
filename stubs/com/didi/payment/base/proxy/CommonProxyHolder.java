// Stand-in for the payment base SDK's common proxy holder (maker's code, not available): keeps the host's proxy.
package com.didi.payment.base.proxy;

import android.content.Context;

import java.util.HashMap;

public final class CommonProxyHolder {

    private static ICommonProxy proxy;

    public static void setProxy(ICommonProxy commonProxy) {
        proxy = commonProxy;
    }

    public static ICommonProxy getProxy() {
        return proxy;
    }

    public interface ICommonProxy {
        HashMap<String, Object> getBaseParams(Context context);

        boolean isLogin(Context context);

        void doLogin(Context context);

        Object getTerminalId(Context context);
    }
}
