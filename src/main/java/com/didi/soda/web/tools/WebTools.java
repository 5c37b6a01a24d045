/*
 * Builds the JSON string that WebPage hands back to the page's script for a WebResponse.
 */
package com.didi.soda.web.tools;

import com.didi.soda.web.model.WebResponse;

import org.json.JSONException;
import org.json.JSONObject;

public final class WebTools {
    /**
     * {"status": n, "errMsg": "...", "data": {...}}; errMsg and data only when present.
     */
    public static String toJson(WebResponse response) {
        JSONObject json = new JSONObject();
        // A failed put is logged, and the object built so far is still returned, so the caller
        // always gets a JSON string.
        try {
            json.put("status", response.status);
            if (response.errMsg != null) {
                json.put("errMsg", response.errMsg);
            }
            if (response.data != null) {
                json.put("data", response.data);
            }
        } catch (JSONException e) {
            LogUtil.error("toJson " + e);
        }
        return json.toString();
    }
}
