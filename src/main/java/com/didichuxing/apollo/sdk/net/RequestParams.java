/*
 * Collects request parameters in a concurrent map; setParam overwrites an existing key, and
 * getParams returns the live map itself.
 */
package com.didichuxing.apollo.sdk.net;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RequestParams {

    private Map<String, Object> params;

    public RequestParams() {
        this.params = new ConcurrentHashMap<String, Object>();
    }

    /**
     * ConcurrentHashMap rejects a null key or value with a NullPointerException.
     */
    public void setParam(String key, String value) {
        params.put(key, value);
    }

    public Map<String, Object> getParams() {
        return params;
    }
}
