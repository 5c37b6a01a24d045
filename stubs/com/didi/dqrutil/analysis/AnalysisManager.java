// Stand-in for the QR SDK's analytics: events go to the analytics SDK stand-in.
package com.didi.dqrutil.analysis;

import com.didichuxing.omega.sdk.init.OmegaSDK;

public final class AnalysisManager {

    private AnalysisManager() {
    }

    public static void trackEvent(String eventId) {
        OmegaSDK.trackEvent(eventId);
    }
}
