package com.didi.rlab.uni_business.webview;

/**
 * Callback that receives the parsed model for each web-view request.
 */
public interface WebViewListener {
    void onShowWebView(WebViewModel model);
}
