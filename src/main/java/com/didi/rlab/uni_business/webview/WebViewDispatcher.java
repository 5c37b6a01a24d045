/*
 * Forwards each web-view request to the current listener and drops it while no listener is set.
 */
package com.didi.rlab.uni_business.webview;

public class WebViewDispatcher implements WebViewRequestHandler {
    WebViewListener listener;
    @Override
    public void handle(WebViewModel result) {
        if (listener != null) listener.onShowWebView(result);
    }

    public void setListener(WebViewListener listener) {
        this.listener = listener;
    }

    public void clearListener() {
        this.listener = null;
    }
}
