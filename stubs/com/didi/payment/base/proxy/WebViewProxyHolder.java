// Stand-in for the payment SDK's web page hook (billing SDK, not rebuilt): keeps the app's proxy.
package com.didi.payment.base.proxy;

import com.didi.payment.base.webpage.WebPageRequest;

public final class WebViewProxyHolder {

    private static IWebViewProxy proxy;

    public static void setProxy(IWebViewProxy webViewProxy) {
        proxy = webViewProxy;
    }


    public interface IWebViewProxy {
        void callWebActivity(WebPageRequest request);
    }
}
