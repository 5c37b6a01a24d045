// Stand-in for the quality SDK's event reporter (maker's code, not available): events go to the analytics SDK stand-in.
package com.didichuxing.mas.sdk.quality.report.analysis;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.Map;

public final class EventReporter {

    private EventReporter() {
    }

    public static void report(String eventId, String label, Map<String, Object> attrs) {
        OmegaSDK.trackEvent(eventId, attrs);
    }
}
