// Stand-in for the remote-config SDK's experiment: a toggle's params (maker's code, not available).
package com.didichuxing.apollo.sdk;

import org.json.JSONObject;

public class ApolloExperiment implements Experiment {

    private final JSONObject params;

    ApolloExperiment(JSONObject params) {
        this.params = params;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T getParam(String key, T defaultValue) {
        Object value = params.opt(key);
        if (value == null || defaultValue == null) {
            return value == null ? defaultValue : (T) value;
        }
        if (value instanceof Number) {
            Number number = (Number) value;
            if (defaultValue instanceof Integer) {
                return (T) Integer.valueOf(number.intValue());
            } else if (defaultValue instanceof Long) {
                return (T) Long.valueOf(number.longValue());
            } else if (defaultValue instanceof Float) {
                return (T) Float.valueOf(number.floatValue());
            } else if (defaultValue instanceof Double) {
                return (T) Double.valueOf(number.doubleValue());
            }
        }
        if (defaultValue instanceof String) {
            return (T) String.valueOf(value);
        }
        return defaultValue.getClass().isInstance(value) ? (T) value : defaultValue;
    }

    @Override
    public String getString(String key, String defaultValue) {
        return getParam(key, defaultValue);
    }

    public String getStringParam(String key, String defaultValue) {
        return getParam(key, defaultValue);
    }

    @Override
    public String toString() {
        return params.toString();
    }
}
