/*
 * Reads a Gson object carrying errno, errmsg and an optional data object, then turns data back
 * into text and walks it with org.json to build a map from each key to its list of strings.
 */
package com.android.didi.bfflib.concurrent;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BffConcurrentResponse {

    public int errno;

    public String errmsg;

    //key-服务
    // value-每个服务支持的abilityList
    public Map<String, List<String>> data;

    public void parse(JsonObject json) {
        // errno and errmsg must both be present, since a missing member makes get return null and
        // the getAs call then throws.
        errno = json.get("errno").getAsInt();
        errmsg = json.get("errmsg").getAsString();
        // With data absent or JSON null, the map is left as it was, which is null on a fresh
        // object.
        if (json.get("data") == null || json.get("data").isJsonNull()) {
            return;
        }
        parseData(json.get("data").getAsJsonObject().toString());

    }

    private void parseData(String json) {
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
            jsonObject = new JSONObject();
        }
        data = new HashMap<>();

        for (Iterator<String> iter = jsonObject.keys(); iter.hasNext(); ) {
            String key = iter.next();
            // A key whose value is not an array maps to null, e.g. {"a":1} gives a -> null.
            JSONArray jsonArray = jsonObject.optJSONArray(key);
            List<String> list = parseList(jsonArray);
            data.put(key, list);
        }
    }

    private List<String> parseList(JSONArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }
        List<String> list = new ArrayList<>();
        int size = jsonArray.length();
        for (int i = 0; i < size; i++) {
            list.add(jsonArray.optString(i));
        }
        return list;
    }
}
