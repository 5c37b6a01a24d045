/*
 * Wraps one shared Gson instance from GsonProvider for reading and writing JSON. Blank input and
 * parse failures become null, and toJson returns an empty string instead of throwing. Failures are
 * reported through JsonLogger, which goes to the LogSink registered with setLogger when one is
 * set. fromJsonParameterized builds a generic type from a raw class and one type argument, then
 * hands it to fromJsonType.
 */
package com.didi.soda.nova.json;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class JsonUtils {

    private static volatile Gson gson = GsonProvider.createGson();
    /**
     * Read by JsonLogger on each log call; while null, output goes to System.out.
     */
    private static volatile LogSink logger;

    public static <T> TypeAdapter<T> getTypeAdapter(Class<T> clazz) {
        return gson.getAdapter(clazz);
    }

    /**
     * 用户接入
     *
     * @param sink sink
     */
    public static void setLogger(LogSink sink) {
        logger = sink;
    }

    static LogSink getLogger() {
        return logger;
    }

    @Nullable
    public static <T> T fromJson(String jsonStr, Class<T> clazz) {
        // Only null or empty counts as blank, so whitespace-only strings still reach Gson.
        if (isBlank(jsonStr) || clazz == null) {
            return null;
        }

        try {
            return gson.fromJson(jsonStr, clazz);
        } catch (Exception e) {
            JsonLogger.log("\nJSONParserError ERROR_JSON_FORMAT\n" + jsonStr + "\n"
                    + clazz + "\n" + e.getMessage());
            return null;
        }
    }

    /**
     * Parse a JSON to an optionally generically typed object.
     */
    @Nullable
    public static <T> T fromJsonParameterized(String jsonStr, Class<T> clazz, Type type) {
        if (isBlank(jsonStr) || clazz == null || type == null) {
            return null;
        }

        // Example: clazz List.class with type String.class gives List<String>; only one type
        // argument is supplied.
        Type parameterized = TypeToken.getParameterized(clazz, type).getType();

        return fromJsonType(jsonStr, parameterized);
    }

    /**
     * 与{@link JsonUtils#fromJson(String, Class)}区别是:
     * 使用{@link Type}指定目标类型
     */
    @Nullable
    public static <T> T fromJsonType(String jsonStr, Type type) {
        if (isBlank(jsonStr) || type == null) {
            return null;
        }

        try {
            return gson.fromJson(jsonStr, type);
        } catch (Exception e) {
            JsonLogger.log("\nJSONParserError ERROR_JSON_FORMAT\n" + jsonStr + "\n"
                    + type + "\n" + e.getMessage());
            return null;
        }
    }

    /**
     * toJson
     *
     * @param src object
     * @return jsonString
     */
    public static String toJson(Object src) {
        // A null source yields "" rather than the text "null"; a serialization failure also leaves
        // "" after logging.
        String result = "";
        if (src == null) {
            return result;
        }
        try {
            result = gson.toJson(src);
        } catch (Exception e) {
            JsonLogger.log("\nJSONParserError toJson\n" + src + "\n" + e.getMessage());
        }
        return result;
    }

    private static boolean isBlank(String str) {
        return str == null || str.length() == 0;
    }
}
