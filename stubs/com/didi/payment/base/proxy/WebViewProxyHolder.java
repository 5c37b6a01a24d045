// Stand-in for the payment base SDK's web page proxy holder (maker's code, not available): keeps the host's proxy.
package com.didi.payment.base.proxy;

import com.didi.payment.base.webpage.WebPageRequest;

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
