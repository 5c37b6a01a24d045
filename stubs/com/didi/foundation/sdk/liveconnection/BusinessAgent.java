// Stand-in for the foundation SDK's long connection (maker's code, not available): told of each
// connection event.
package com.didi.foundation.sdk.liveconnection;

public interface BusinessAgent {

    /** eventCode 0 is connected; negative codes are failures, -17 being kicked off. */
    void onConnection(int eventCode, int subEventCode);
}
