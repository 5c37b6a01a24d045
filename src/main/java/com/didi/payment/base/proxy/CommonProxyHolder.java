/*
 * A process-wide static slot for the host's common proxy, where the last setProxy call wins.
 */
package com.didi.payment.base.proxy;

import android.content.Context;

import java.util.HashMap;

/**
 * Keeps the host app's common proxy (base parameters, sign-in state).
 */
public final class CommonProxyHolder {

    /**
     * Null until the host registers a proxy, so callers of getProxy must handle null before use.
     */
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
