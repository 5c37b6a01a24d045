/*
 * Passes server timestamps reported by Flutter straight to the native ServerClock, so native code
 * works from the same server time.
 */
package com.didi.rider.app.application.ability.flutter;

import com.didi.rider.net.ServerClock;
import com.didi.rlab.uni_business.clock.ServerTimeListener;

public class NetworkBridge implements ServerTimeListener {

    @Override
    public void setServerTime(long timestamp) {
        ServerClock.updateServerTime(timestamp);
    }
}
