/*
 * Holds an error report decoded from a generic map: module name, error name, code, message and a
 * parameter map, exposed through read-only getters.
 */
package com.didi.rlab.uni_foundation.d;

import com.didi.rlab.uni_foundation.uniapi.UniModel;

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
     * A field falls back to an empty string, or a new empty HashMap for parameters, when its key
     * is absent or maps to null, so no getter returns null after fromMap. A present value of the
     * wrong type throws ClassCastException at its cast. For example, {errorCode: "7"} gives
     * errorCode "7" and empty strings for the other three.
     */
    public static ErrorInfo fromMap(Map<String, Object> map) {
        ErrorInfo model = new ErrorInfo();
        model.moduleName = (map.containsKey("moduleName") && map.get("moduleName") != null) ? (String) map.get("moduleName") : "";
        model.errorName = (map.containsKey("errorName") && map.get("errorName") != null) ? (String) map.get("errorName") : "";
        model.errorCode = (map.containsKey("errorCode") && map.get("errorCode") != null) ? (String) map.get("errorCode") : "";
        model.errorMsg = (map.containsKey("errorMsg") && map.get("errorMsg") != null) ? (String) map.get("errorMsg") : "";
        model.parameters = (map.containsKey("parameters") && map.get("parameters") != null) ? (Map<String, Object>) map.get("parameters") : new HashMap<>();
        return model;
    }
}
