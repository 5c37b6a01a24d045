/*
 * Callback taking a WebView and URL and returning a boolean intercept result.
 */
package com.didi.soda.web.interceptor;

import android.webkit.WebView;

public interface WebUrlInterceptor {
    boolean onUrlIntercept(WebView view, String url);
}
