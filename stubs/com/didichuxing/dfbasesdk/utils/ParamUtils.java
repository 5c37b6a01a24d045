// Stand-in for the face SDK's request parameter helper (maker's code, not available): a request's JSON fields as the
// query or body parameters; a gateway call also names its API.
package com.didichuxing.dfbasesdk.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Map;
import java.util.TreeMap;

public final class ParamUtils {

    private ParamUtils() {
    }

    public static Map<String, Object> toQueryParams(String json) {
        return toBodyParams(json);
    }

    public static Map<String, Object> toApiQueryParams(String json, String apiName) {
        Map<String, Object> params = toBodyParams(json);
        params.put("apiName", apiName);
        return params;
    }

    public static Map<String, Object> toBodyParams(String json) {
        Map<String, Object> params = new Gson().fromJson(json, new TypeToken<TreeMap<String, Object>>() {
        }.getType());
        return params == null ? new TreeMap<>() : params;
    }
}
