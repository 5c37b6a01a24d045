/*
 * Read-only error record built from a loosely typed map, such as one decoded from a message, with
 * defaults for absent fields.
 */
package com.didi.rlab.uni_im_map.map;

import com.didi.rlab.uni_im_map.uniapi.UniModel;

import java.util.HashMap;
import java.util.Map;

public class ErrorInfo extends UniModel {
    private String moduleName;
    private String errorName;
    private String errorCode;
    private String errorMsg;
    private Map<String, Object> parameters;

    public String getModuleName() {
        return moduleName;
    }

    public String getErrorName() {
        return errorName;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public Map<String, Object> getParameters() {
        return parameters;
    }

    /**
     * Each string field becomes "" when its key is missing or maps to null, and parameters becomes
     * a new empty map; a value of another type fails the cast with ClassCastException.
     */
    public static ErrorInfo fromMap(Map<String, Object> map) {
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.moduleName = map.containsKey("moduleName") && map.get("moduleName") != null ? (String)map.get("moduleName") : "";
        errorInfo.errorName = map.containsKey("errorName") && map.get("errorName") != null ? (String)map.get("errorName") : "";
        errorInfo.errorCode = map.containsKey("errorCode") && map.get("errorCode") != null ? (String)map.get("errorCode") : "";
        errorInfo.errorMsg = map.containsKey("errorMsg") && map.get("errorMsg") != null ? (String)map.get("errorMsg") : "";
        // The map cast is unchecked, so wrong entry types inside parameters surface only when a
        // caller reads them.
        errorInfo.parameters = map.containsKey("parameters") && map.get("parameters") != null ? (Map<String, Object>)map.get("parameters") : new HashMap<>();
        return errorInfo;
    }
}
