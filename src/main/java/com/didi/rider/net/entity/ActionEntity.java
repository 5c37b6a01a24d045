/*
 * Gson-mapped server action holding a numeric action code, display text and a target URL, with two
 * helpers that classify the code.
 */
package com.didi.rider.net.entity;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class ActionEntity {
    @SerializedName("action")
    public int action;

    @SerializedName("text")
    public String text;

    /**
     * 跳转页面的url
     */
    @SerializedName("url")
    public String url;

    public ActionEntity() {
    }

    /**
     * True only for code 1, while code 2 is checked by isOpenUrlAction, so any other value,
     * including the default 0, matches neither helper.
     */
    public boolean isRequestUrlAction() {
        return action == 1;
    }

    public boolean isOpenUrlAction() {
        return action == 2;
    }

    @NonNull
    @Override
    public String toString() {
        return "{text: " + text + " url: " + url + " action: " + action + "}";
    }
}
