// Stand-in for the face SDK's JSON helper (maker's code, not available): a request's JSON fields as form fields; the
// JSON holds no file parts.
package com.didichuxing.dfbasesdk.utils;

import java.util.Map;

public final class JsonUtils {

    private JsonUtils() {
    }

    public static Map<String, Object> toParamMap(String json) {
        return ParamUtils.toBodyParams(json);
    }

    public static Map<String, Object> toPartMap(String json) {
        return null;
    }
}
