// Stand-in for the payment base SDK's query parameter proxy holder (maker's code, not available): keeps the host's proxy.
package com.didi.payment.base.proxy;

import android.content.Context;

import java.util.HashMap;

public final class HttpQueryParamProxyHolder {

    private static IQueryParamProxy proxy;

    public static void setProxy(IQueryParamProxy queryParamProxy) {
        proxy = queryParamProxy;
    }

    public static IQueryParamProxy getProxy() {
        return proxy;
    }

    public interface IQueryParamProxy {
        HashMap<String, Object> getQueryParams(Context context);
    }
}
