/*
 * The fields are final and shown to the script as they were given.
 */
package com.didi.soda.web.model;

import org.json.JSONObject;

/**
 * The answer to a JS call: status 0 success, 1 failure (with its message), 2 cancel.
 */
public class WebResponse {
    public final int status;
    public final String errMsg;
    public final JSONObject data;

    /**
     * A response with no error message.
     */
    public WebResponse(int status, JSONObject data) {
        this(status, null, data);
    }

    public WebResponse(int status, String errMsg, JSONObject data) {
        this.status = status;
        this.errMsg = errMsg;
        this.data = data;
    }
}
