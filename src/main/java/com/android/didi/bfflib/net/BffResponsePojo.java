/*
 * Holds the parsed ability reply: a code, a message, and a data part whose abilities and service
 * stay raw JSON objects.
 */
package com.android.didi.bfflib.net;

import com.google.gson.JsonObject;

class BffResponsePojo {

    /**
     * Default values stand until something sets the field; data has no default and can be null.
     */
    private int code = -999;

    private String message = "";

    private BffData data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public BffData getData() {
        return data;
    }

    public static class BffData{
        private JsonObject abilities;
        private JsonObject service;

        public JsonObject getService() {
            return service;
        }

        public JsonObject getAbilities() {
            return abilities;
        }
    }
}
