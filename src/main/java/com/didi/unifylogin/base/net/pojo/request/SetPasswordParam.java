/*
 * Request to set a password: the scene is fixed when built, and chained setters add the token, the
 * session id and the password.
 */
package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;

/**
 * Request to set a password on the signed-in account.
 */
public class SetPasswordParam extends BaseParam {
    public final int scene;
    public String token;
    public String sessionId;
    /**
     * Taken as given; no length or format rule is applied here.
     */
    public String password;

    public SetPasswordParam(Context context, int scene) {
        this.scene = scene;
    }

    public SetPasswordParam setToken(String token) {
        this.token = token;
        return this;
    }

    public SetPasswordParam setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public SetPasswordParam setPassword(String password) {
        this.password = password;
        return this;
    }
}
