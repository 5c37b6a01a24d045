// Stand-in for the remote-config SDK's toggle-change listener (maker's code, not available).
package com.didichuxing.apollo.sdk.observer;

public interface OnToggleStateChangeListener {

    void onStateChanged();
}
