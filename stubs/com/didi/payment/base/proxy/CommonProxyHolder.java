// Stand-in for the payment SDK's common-parameter hook (billing SDK, not rebuilt): keeps the app's proxy.
package com.didi.payment.base.proxy;

import android.content.Context;

import java.util.HashMap;

public final class CommonProxyHolder {

    private static ICommonProxy proxy;

    public static void setProxy(ICommonProxy commonProxy) {
        proxy = commonProxy;
    }


    public interface ICommonProxy {
        HashMap<String, Object> getBaseParams(Context context);

        boolean isLogin(Context context);

        void doLogin(Context context);

        Object getTerminalId(Context context);
    }
}
