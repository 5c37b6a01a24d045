/*
 * Declares no methods, so implementing it only gives a class this type.
 */
package com.didi.unifylogin.listener.callback;

public interface WebViewCallback {
}
