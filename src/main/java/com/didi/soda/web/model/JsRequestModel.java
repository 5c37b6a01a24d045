/*
 * Copies the share fields from the script's JSON into plain public fields.
 */
package com.didi.soda.web.model;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * A share request from a page's script.
 */
public class JsRequestModel {
    public String platform;
    public String title;
    public String content;
    public String imageUrl;
    public String url;
    public List<String> recipients;
    public String customName;
    public HashMap<String, String> extra;
    public String imageData;
    public String imagePath;
    public String smsMessage;

    public static JsRequestModel fromJson(JSONObject json) {
        if (json == null) {
            // Null JSON gives a null model, not an empty one.
            return null;
        }
        JsRequestModel model = new JsRequestModel();
        // A missing key leaves the field null. A non-string value, such as the number 3, is stored
        // as its text "3".
        model.platform = json.optString("platform", null);
        model.title = json.optString("title", null);
        model.content = json.optString("content", null);
        model.imageUrl = json.optString("imageUrl", null);
        model.url = json.optString("url", null);
        // A recipients value that is not an array leaves the list null rather than empty.
        JSONArray recipients = json.optJSONArray("recipients");
        if (recipients != null) {
            model.recipients = new ArrayList<>();
            for (int i = 0; i < recipients.length(); i++) {
                // optString turns each entry into text, and a missing one becomes "".
                model.recipients.add(recipients.optString(i));
            }
        }
        model.customName = json.optString("customName", null);
        model.imageData = json.optString("imageData", null);
        model.imagePath = json.optString("imagePath", null);
        model.smsMessage = json.optString("smsMessage", null);
        // Only a JSON object fills extra, and each value becomes text, so a nested object is
        // stored as its JSON string.
        JSONObject extra = json.optJSONObject("extra");
        if (extra != null) {
            model.extra = new HashMap<>();
            for (Iterator<String> keys = extra.keys(); keys.hasNext(); ) {
                String key = keys.next();
                model.extra.put(key, extra.optString(key));
            }
        }
        return model;
    }
}
