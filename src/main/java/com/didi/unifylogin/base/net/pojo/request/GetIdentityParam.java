/*
 * Carries the scene and the phone number to check.
 */
package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;

import com.didi.unifylogin.base.net.LoginScene;

/**
 * Request to check that the phone number belongs to the signed-in account.
 */
public class GetIdentityParam extends BaseParam {
    public final int scene;
    public String phone;

    public GetIdentityParam(Context context, LoginScene scene) {
        // The scene comes in as a LoginScene and is stored as its getSceneNum() number, so a null
        // scene throws NullPointerException here.
        this.scene = scene.getSceneNum();
    }

    public GetIdentityParam setPhone(String phone) {
        this.phone = phone;
        return this;
    }
}
