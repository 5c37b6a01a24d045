/*
 * A static slot for the proxy that opens web pages from a WebPageRequest. It is null until
 * setProxy is called, and a later call replaces it.
 */
package com.didi.payment.base.proxy;

import com.didi.payment.base.webpage.WebPageRequest;

/**
 * Keeps the host app's web page proxy.
 */
public final class WebViewProxyHolder {

    private static IWebViewProxy proxy;

    public static void setProxy(IWebViewProxy webViewProxy) {
        proxy = webViewProxy;
    }

    public static IWebViewProxy getProxy() {
        return proxy;
    }

    public interface IWebViewProxy {
        void callWebActivity(WebPageRequest request);
    }
}
