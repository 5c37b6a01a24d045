// Stand-in for the IM SDK's message listener (maker's chat SDK, not available).
package com.didi.beatles.im.access.core;

public interface IMMessageListener {

    void onMessageArrive();
}
