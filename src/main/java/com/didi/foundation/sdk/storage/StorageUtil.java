/*
 * Holds shared static helpers for the storage classes: JSON conversion, Base64 text encoding, a
 * replaceable logger and error reporting to OmegaSDK. The static initializer probes once for
 * JsonUtils and creates a Gson instance only when it is absent; decodeJson and encodeJson then
 * choose the parser from that flag. The reporting methods catch their own failures, so a broken
 * report never disturbs a storage call.
 */
package com.didi.foundation.sdk.storage;

import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;

import com.didichuxing.omega.sdk.common.a.d;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.didi.soda.nova.json.JsonUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

final class StorageUtil {

    private static boolean jsonParserOn;
    private static Gson gson;
    /**
     * The default logger discards every message, so nothing is logged until setLogger installs
     * another; the field is static and shared by all callers.
     */
    private static ILog logger = new ILog() {
        @Override
        public void debug(String tag, String message) {

        }
    };

    static {
        // 存在nova的json解析器时优先使用，否则退回Gson
        try {
            // Loading by name turns a missing class into a caught ClassNotFoundException here
            // instead of a failure at a later JsonUtils call.
            Class.forName("com.didi.soda.nova.json.JsonUtils");
            jsonParserOn = true;
        } catch (ClassNotFoundException e) {
            jsonParserOn = false;
            e.printStackTrace();
        }

        Log.d("StorageUtil", "isJsonParserOn: " + jsonParserOn);
        if (!jsonParserOn) {
            // gson is left null when JsonUtils was found; the JSON helpers below read it only when
            // jsonParserOn is false.
            gson = new Gson();
        }
    }

    static <T> T decodeJson(String data, Class<T> clz) {
        if (jsonParserOn) {
            return JsonUtils.fromJson(data, clz);
        } else {
            return gson.fromJson(data, clz);
        }
    }

    static String encodeJson(Object object) {
        if (jsonParserOn) {
            return JsonUtils.toJson(object);
        } else {
            return gson.toJson(object);
        }
    }

    static String encodeBase64(@NonNull String data) {
        // getBytes and new String both use the platform default charset, and DEFAULT output may
        // contain line breaks, which decoding with DEFAULT accepts, so
        // decodeBase64(encodeBase64(s)) gives back s.
        return Base64.encodeToString(data.getBytes(), Base64.DEFAULT);
    }

    static String decodeBase64(@NonNull String data) {
        return new String(Base64.decode(data, Base64.DEFAULT));
    }

    static void setLogger(@NonNull ILog iLog) {
        logger = iLog;
    }

    @NonNull
    static ILog getLogger() {
        return logger;
    }

    static void trackGetError(String key, Throwable throwable) {
        try {
            d eventBuilder = OmegaSDK.newEvent("tech_soda_storage_get_data_error");
            eventBuilder.a("data_key", key);
            eventBuilder.a("error", throwable.toString());
            OmegaSDK.trackEvent(eventBuilder);
            // Each failure is sent twice: as a named event carrying the key and error text, and as
            // an error record with no extra map.
            OmegaSDK.trackError("Storage", "storage_error", "getData", throwable.toString(), null);
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
    }

    static void trackSetError(String key, Throwable throwable, String dataType) {
        try {
            d eventBuilder = OmegaSDK.newEvent("tech_soda_storage_set_data_error");
            eventBuilder.a("data_key", key);
            eventBuilder.a("error", throwable.toString());
            eventBuilder.a("data_type", dataType);
            OmegaSDK.trackEvent(eventBuilder);
            Map<String, Object> map = new HashMap<>();
            map.put("data_type", dataType);
            // The data type goes both into the event and, through this map, into the error record.
            OmegaSDK.trackError("Storage", "storage_error", "setData", throwable.toString(), map);
        } catch (Throwable tr) {
            tr.printStackTrace();
        }
    }
}
