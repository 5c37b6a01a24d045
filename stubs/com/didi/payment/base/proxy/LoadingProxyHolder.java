// Stand-in for the payment base SDK's loading proxy holder (maker's code): keeps the host's loading indicator.
package com.didi.payment.base.proxy;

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
