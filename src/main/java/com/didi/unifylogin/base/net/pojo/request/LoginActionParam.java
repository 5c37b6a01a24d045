/*
 * Carries the scene, fixed when built, and the token and uid of the account just signed in, each
 * added by a setter returning this; uid reads 0 until setUid runs.
 */
package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;

/**
 * Request for the actions that follow a sign-in.
 */
public class LoginActionParam extends BaseParam {
    public final int scene;
    public String token;
    public long uid;

    public LoginActionParam(Context context, int scene) {
        this.scene = scene;
    }

    public LoginActionParam setToken(String token) {
        this.token = token;
        return this;
    }

    public LoginActionParam setUid(long uid) {
        this.uid = uid;
        return this;
    }
}
