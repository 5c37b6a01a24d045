/*
 * Carries a toggle's enabled flag and its parameter map. toMap turns them into the "enable" and
 * "data" map that ApolloChannel sends back, and "data" may be null.
 */
package com.didi.rlab.uni_foundation.apollo.model;

import com.didi.rlab.uni_foundation.uniapi.UniModel;

import java.util.HashMap;
import java.util.Map;

public class ApolloData extends UniModel {
    private boolean enable;
    private Map<String, Object> data;

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setData(Map<String, Object> data) {
        this.data = data;
    }

    public Map<String, Object> toMap() {
        Map<String, Object> result = new HashMap<>();
        result.put("enable", enable);
        result.put("data", data);
        return result;
    }
}
