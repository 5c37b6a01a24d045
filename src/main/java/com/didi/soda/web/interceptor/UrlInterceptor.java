package com.didi.soda.web.interceptor;

/**
 * Decides whether the web page handles a URL itself instead of loading it.
 */
public interface UrlInterceptor extends WebUrlInterceptor {
}
