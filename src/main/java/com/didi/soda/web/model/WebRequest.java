/*
 * One script call, naming the module, the method and its JSON arguments.
 */
package com.didi.soda.web.model;

import org.json.JSONObject;

/**
 * One call from a page's script: which module and method, with its arguments.
 */
public class WebRequest {
    public String module;
    public String method;
    public JSONObject params;

    public WebRequest(String module, String method, JSONObject params) {
        this.module = module;
        this.method = method;
        this.params = params;
    }
}
