// Stand-in for the login SDK's web page callback (maker's sign-in SDK, not rebuilt).
package com.didi.unifylogin.listener.callback;

public interface WebViewCallback {
}
