/*
 * A chainable bag of string parameters; putting a key again overwrites the earlier value.
 */
package com.didi.one.netdetect.model;

import java.util.HashMap;
import java.util.Map;

/**
 * The common parameters sent with every report; they are signed with the report.
 */
public class RequestParams {
    private final Map<String, String> params = new HashMap<>();

    public RequestParams put(String key, String value) {
        params.put(key, value);
        return this;
    }

    /**
     * Returns a new map on each call, so callers may add entries without touching this object.
     */
    public Map<String, String> toMap() {
        return new HashMap<>(params);
    }
}
