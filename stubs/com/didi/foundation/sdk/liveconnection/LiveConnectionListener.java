// Stand-in for the foundation SDK's long connection (maker's code, not available): receives the
// pushes of one push type.
package com.didi.foundation.sdk.liveconnection;

public interface LiveConnectionListener {

    void onReceive(LiveMessage message);

    int getPushKey();
}
