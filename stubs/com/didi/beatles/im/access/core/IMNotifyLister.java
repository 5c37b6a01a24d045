// Stand-in for the IM SDK's push receiver (maker's code, not available): told of each push payload and its push type.
package com.didi.beatles.im.access.core;

public interface IMNotifyLister {
    void onPushArrive(String payload, int pushType);
}
