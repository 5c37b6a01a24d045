/*
 * Account deletion request: the scene is fixed at construction, then chained setters add the
 * phone, the code sent to it, the token, the role and the chosen reasons.
 */
package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;

import java.util.List;

/**
 * Request to delete the account, with the code sent to its phone and the reasons chosen.
 */
public class DeleteUserParam extends BaseParam {
    public final int scene;
    public String phone;
    public String code;
    public String token;
    /**
     * An int, so it reads 0 until setRole is called.
     */
    public int role;
    public List<String> reasons;

    public DeleteUserParam(Context context, int scene) {
        this.scene = scene;
    }

    public DeleteUserParam setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public DeleteUserParam setCode(String code) {
        this.code = code;
        return this;
    }

    public DeleteUserParam setToken(String token) {
        this.token = token;
        return this;
    }

    public DeleteUserParam setRole(int role) {
        this.role = role;
        return this;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so changing that list afterwards changes
     * this request too.
     */
    public DeleteUserParam setReasons(List<String> reasons) {
        this.reasons = reasons;
        return this;
    }
}
