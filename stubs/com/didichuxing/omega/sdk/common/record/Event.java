// Stand-in for the analytics SDK's record.Event: the event that OmegaSDK.newEvent returns and the trace log receives.
package com.didichuxing.omega.sdk.common.record;

public class Event extends com.didichuxing.omega.sdk.common.event.Event {
    public Event(String eventId) {
        super(eventId);
    }
}
