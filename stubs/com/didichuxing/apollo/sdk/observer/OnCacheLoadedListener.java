// Stand-in for the remote-config SDK's cache-loaded listener (maker's code, not available).
package com.didichuxing.apollo.sdk.observer;

public interface OnCacheLoadedListener {

    void onCacheAlreadyLoaded();
}
