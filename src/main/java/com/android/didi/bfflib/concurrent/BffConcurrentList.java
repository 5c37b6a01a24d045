/*
 * Parses a JSON array string into the string list held in items.
 */
package com.android.didi.bfflib.concurrent;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * description: 解析字符串数组, 格式如下
 * [
 * "abc",
 * "abb",
 * "abc",
 * "ccc"
 * ]
 */
public class BffConcurrentList {
    /**
     * Left unchanged when input is empty, unparsable or an empty array, so null until a parse
     * finds elements.
     */
    public List<String> items;

    public void parse(String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        JSONArray array;
        try {
            array = new JSONArray(str);
        } catch (JSONException e) {
            e.printStackTrace();
            array = new JSONArray();
        }
        if (array.length() <= 0) {
            return;
        }
        items = new ArrayList<>();
        int size = array.length();
        for (int i = 0; i < size; i++) {
            // optString converts non-strings, e.g. 5 becomes "5".
            items.add(array.optString(i));
        }
    }
}
