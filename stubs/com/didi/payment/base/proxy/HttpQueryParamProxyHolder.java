// Stand-in for the payment SDK's query-parameter hook (billing SDK, not rebuilt): keeps the app's proxy.
package com.didi.payment.base.proxy;

import android.content.Context;

import java.util.HashMap;

public final class HttpQueryParamProxyHolder {

    private static IQueryParamProxy proxy;

    public static void setProxy(IQueryParamProxy queryParamProxy) {
        proxy = queryParamProxy;
    }


    public interface IQueryParamProxy {
        HashMap<String, Object> getQueryParams(Context context);
    }
}
