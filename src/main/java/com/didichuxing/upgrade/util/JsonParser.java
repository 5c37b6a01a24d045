/*
 * Turns server JSON into an UpdateResponse or a CubeResponse with one shared Gson instance.
 */
package com.didichuxing.upgrade.util;

import com.didichuxing.upgrade.bean.CubeResponse;
import com.didichuxing.upgrade.bean.UpdateResponse;
import com.google.gson.Gson;

/**
 * Reads the server's answers; null when the text is not such an answer.
 */
public final class JsonParser {
    private static final Gson GSON = new Gson();

    public static UpdateResponse parseUpdateResponse(String json) {
        return parse(json, UpdateResponse.class);
    }

    public static CubeResponse parseCubeResponse(String json) {
        return parse(json, CubeResponse.class);
    }

    private static <T> T parse(String json, Class<T> type) {
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            LogUtil.error("UpgradeSDK_Json", "parse failed: " + e.getMessage());
            return null;
        }
    }
}
