/*
 * Lookup helpers over the list of events the analytics SDK recorded in this process, shared by the
 * statistics tests.
 */
package com.didi.rider.business.statistics;

import com.didichuxing.omega.sdk.common.event.OmegaEvent;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.List;

/** Reads what the analytics stand-in recorded. */
final class TrackedEvents {

    private TrackedEvents() {
    }

    /** The latest event with this id, or null. */
    static OmegaEvent last(String eventId) {
        List<OmegaEvent> events = OmegaSDK.getTrackedEvents();
        // Scans from the end so the newest match wins; callers call getAttr on the result
        // directly, so a missing event fails the test there.
        for (int i = events.size() - 1; i >= 0; i--) {
            if (events.get(i).getEventId().equals(eventId)) {
                return events.get(i);
            }
        }
        return null;
    }

    static int count(String eventId) {
        int count = 0;
        for (OmegaEvent event : OmegaSDK.getTrackedEvents()) {
            if (event.getEventId().equals(eventId)) {
                count++;
            }
        }
        return count;
    }
}
