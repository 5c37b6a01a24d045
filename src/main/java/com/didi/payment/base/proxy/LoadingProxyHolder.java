/*
 * A static slot for a loading indicator proxy. It is null until setProxy is called, and each call
 * replaces the previous proxy.
 */
package com.didi.payment.base.proxy;

/**
 * Keeps the page's loading indicator.
 */
public final class LoadingProxyHolder {

    private static ILoadingProxy proxy;

    public static void setProxy(ILoadingProxy loadingProxy) {
        proxy = loadingProxy;
    }

    public static ILoadingProxy getProxy() {
        return proxy;
    }

    public interface ILoadingProxy {
        void showLoading();

        void dismissLoading();
    }
}
