/*
 * Contract for objects that store and expose a platform share callback.
 */
package com.didi.onekeyshare.callback;

public interface CallbackHolder {

    ICallback.IPlatformShareCallback getCallback();

    void setCallback(ICallback.IPlatformShareCallback callback);
}
