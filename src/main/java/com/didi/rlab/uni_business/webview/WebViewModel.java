/*
 * Parsed form of the web-view request model, read from the map sent over the channel.
 */
package com.didi.rlab.uni_business.webview;

import com.didi.rlab.uni_business.uniapi.UniModel;

import java.util.Map;

public class WebViewModel extends UniModel {
    private String url;
    private String errorMessage;
    private long errorCode;

    public String getUrl() {
        return url;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public long getErrorCode() {
        return errorCode;
    }

    public static WebViewModel fromMap(Map<String, Object> map) {
        WebViewModel model = new WebViewModel();
        // A missing key and a null value both become the empty string or 0. For example, errCode
        // sent as integer 3 becomes 3L, while a non-number there throws ClassCastException.
        model.url = map.containsKey("h5URL") ? (map.get("h5URL") == null ? "" : (String) map.get("h5URL")) : "" ;
        model.errorMessage = map.containsKey("errMsg") ? (map.get("errMsg") == null ? "" : (String) map.get("errMsg")) : "";
        model.errorCode = map.containsKey("errCode") ? (map.get("errCode") == null ? 0 : ((Number) map.get("errCode")).longValue()) : 0 ;
        return model;
    }
}
