/*
 * A static slot for the provider of query parameters. getProxy returns null until the host calls
 * setProxy, and a later call replaces the earlier proxy.
 */
package com.didi.payment.base.proxy;

import android.content.Context;

import java.util.HashMap;

/**
 * Keeps the host app's proxy for the query parameters of the payment requests.
 */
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
