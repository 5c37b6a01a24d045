// Stand-in for the foundation SDK's push client (maker's code, not available): receives each
// push payload.
package com.didi.foundation.sdk.push;

public interface PushMessageListener {
    void onMessageReceived(String payload);
}
