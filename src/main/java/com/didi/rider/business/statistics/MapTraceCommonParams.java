/*
 * Supplies shared trace attributes as a new map with one entry, scene, read from
 * RiderCommonTraceUtils each time the attributes are requested.
 */
package com.didi.rider.business.statistics;

import com.didi.trace.annotations.Traceable;

import java.util.HashMap;
import java.util.Map;

public class MapTraceCommonParams implements Traceable {
    @Override
    public Map<String, Object> getTraceableAttributes() {
        Map<String, Object> result = new HashMap<>();
        result.put("scene", RiderCommonTraceUtils.Companion.getCurrentScene());
        return result;
    }
}
