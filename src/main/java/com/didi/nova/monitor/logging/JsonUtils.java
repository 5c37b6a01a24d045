/*
 * Wraps one shared Gson instance so that conversion failures and null or empty input give null
 * instead of an exception.
 */
package com.didi.nova.monitor.logging;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

public class JsonUtils {

    /**
     * Lets NaN and infinite doubles be written out instead of making toJson fail and return null.
     */
    private static Gson gson = new GsonBuilder()
            .serializeSpecialFloatingPointValues().create();

    /**
     * 把bean对象转换成json字符串
     */
    public static String toJson(Object src) {
        if (src == null) {
            return null;
        }

        try {
            return gson.toJson(src);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * 把json字符串转换成bean对象
     */
    public static <T> T fromJson(String json, Type type) {
        // Malformed JSON or a type mismatch is caught below and also gives null.
        if (isEmpty(json)) {
            return null;
        }

        try {
            return gson.fromJson(json, type);
        } catch (Exception ex) {
            return null;
        }
    }

    public static boolean isEmpty(@Nullable CharSequence text) {
        return text == null || text.length() == 0;
    }

}
