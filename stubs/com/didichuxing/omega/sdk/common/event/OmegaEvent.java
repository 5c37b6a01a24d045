// Stand-in for the analytics SDK's OmegaEvent: an event id and its attributes, in the order they were put.
package com.didichuxing.omega.sdk.common.event;

import java.util.LinkedHashMap;
import java.util.Map;

public class OmegaEvent {
    private final String eventId;
    private final Map<String, Object> attrs = new LinkedHashMap<>();

    public OmegaEvent(String eventId) {
        this.eventId = eventId;
    }

    public String getEventId() {
        return eventId;
    }

    public Map<String, Object> getAllAttrs() {
        return attrs;
    }

    public Object getAttr(String key) {
        return attrs.get(key);
    }

    public void putAttr(String key, Object value) {
        attrs.put(key, value);
    }

    public void putAttrs(Map<String, ?> values) {
        if (values != null) {
            attrs.putAll(values);
        }
    }

    @Override
    public String toString() {
        return eventId + " " + attrs;
    }
}
