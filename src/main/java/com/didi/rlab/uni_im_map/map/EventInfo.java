/*
 * Event record with an id and attribute map, read from a loosely typed map.
 */
package com.didi.rlab.uni_im_map.map;

import com.didi.rlab.uni_im_map.uniapi.UniModel;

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
     * A missing or null eventId becomes "" and missing or null attrs a new empty HashMap; a
     * non-string eventId throws ClassCastException.
     */
    public static EventInfo fromMap(Map<String, Object> map) {
        EventInfo eventInfo = new EventInfo();
        eventInfo.eventId = map.containsKey("eventId") && map.get("eventId") != null ? (String)map.get("eventId") : "";
        eventInfo.attrs = map.containsKey("attrs") && map.get("attrs") != null ? (Map<String, Object>)map.get("attrs") : new HashMap<>();
        return eventInfo;
    }
}
