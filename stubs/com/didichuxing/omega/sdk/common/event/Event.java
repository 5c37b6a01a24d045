// Stand-in for the analytics SDK's event.Event: the event type callers fill with putAttr/putAttrs.
package com.didichuxing.omega.sdk.common.event;

import com.didichuxing.omega.sdk.common.a.d;

public class Event extends d {
    public Event(String eventId) {
        super(eventId);
    }
}
