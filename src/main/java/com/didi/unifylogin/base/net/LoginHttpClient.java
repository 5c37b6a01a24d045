package com.didi.unifylogin.base.net;

/**
 * An HTTP client the host app may hand to the login SDK; the login calls go through the RPC framework.
 */
public interface LoginHttpClient {
}
