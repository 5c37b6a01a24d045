package com.didi.rlab.uni_business.webview;

/**
 * Receives the web-view model, possibly null, parsed from each channel message.
 */
public interface WebViewRequestHandler {
    void handle(WebViewModel model);
}
