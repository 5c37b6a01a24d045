/*
 * The scene is fixed at construction and the token is added by setToken, which returns this so it
 * can end a new expression.
 */
package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;

/**
 * A request that carries only the scene and the session token.
 */
public class SimpleParam extends BaseParam {
    public final int scene;
    public String token;

    public SimpleParam(Context context, int scene) {
        this.scene = scene;
    }

    public SimpleParam setToken(String token) {
        this.token = token;
        return this;
    }
}
