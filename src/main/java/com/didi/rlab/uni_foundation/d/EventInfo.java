/*
 * Holds an event identifier and its attribute map, built from a generic map.
 */
package com.didi.rlab.uni_foundation.d;

import com.didi.rlab.uni_foundation.uniapi.UniModel;

import java.util.HashMap;
import java.util.Map;

public class EventInfo extends UniModel {

    private String eventId;
    private Map<String, Object> attrs;

    public String getEventId() {
        return eventId;
    }

    public Map<String, Object> getAttrs() {
        return attrs;
    }

    /**
     * A missing or null eventId becomes an empty string, and missing or null attrs become a new
     * empty HashMap. A present attrs map is used as is, only cast.
     */
    public static EventInfo fromMap(Map<String, Object> map) {
        EventInfo model = new EventInfo();
        model.eventId = (map.containsKey("eventId") && map.get("eventId") != null) ? (String) map.get("eventId") : "";
        model.attrs = (map.containsKey("attrs") && map.get("attrs") != null) ? (Map<String, Object>) map.get("attrs") : new HashMap<>();
        return model;
    }
}
