/*
 * Builds the {"errno":…,"error":…} strings sent back as results. Each factory starts from the
 * defaults, errno -1 and an empty error, and overrides only the fields it sets.
 */
package com.didi.unifylogin.flutter;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.config.LoginConfigManager;
import com.google.gson.Gson;

import org.json.JSONObject;

public class ResultJson {
    private int errno = -1;
    private String error = "";

    public static String create(int errno, String error) {
        ResultJson y = new ResultJson();
        y.errno = errno;
        y.error = error;
        return y.toString();
    }

    /**
     * Keeps the default errno of -1.
     */
    public static String createWithError(String error) {
        ResultJson y = new ResultJson();
        y.error = error;
        return y.toString();
    }
    /**
     * Needs LoginConfigManager.getContext() to return a context, and the errno stays -1.
     */
    public static String createNetworkError() {
        ResultJson y = new ResultJson();
        y.error = LoginConfigManager.getContext().getString(R.string.login_unify_net_error);
        return y.toString();
    }

    /**
     * Does not use the errno or error fields; it serializes any object with Gson.
     */
    public static String toJson(Object o) {
        Gson gson = new Gson();
        return gson.toJson(o);
    }

    public static String createSuccess() {
        ResultJson y = new ResultJson();
        y.errno = 0;
        return y.toString();
    }

    /**
     * JSONObject.quote escapes the text, and String.valueOf turns a null error into the text null.
     * For example, create(2, null) gives {"errno":2,"error":"null"}.
     */
    @Override
    public String toString() {
        //{"errno":1,"error":"这是我写的"}
        return "{\"errno\":" + errno + ",\"error\":" + JSONObject.quote(String.valueOf(error)) + "}";
    }
}
