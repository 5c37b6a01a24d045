/*
 * Password change request, built by fixing the scene and chaining setters that each set one field
 * and return this.
 */
package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;

/**
 * Request to change the password: the current one, the new one and the session they belong to.
 */
public class ResetPasswordParam extends BaseParam {
    public final int scene;
    public String sessionId;
    /**
     * newPassword is the replacement and password is the current one; the setters take any
     * strings, null included, and nothing here checks that the two differ.
     */
    public String newPassword;
    public String password;
    public String countryCode;

    public ResetPasswordParam(Context context, int scene) {
        this.scene = scene;
    }

    public ResetPasswordParam setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public ResetPasswordParam setNewPassword(String newPassword) {
        this.newPassword = newPassword;
        return this;
    }

    public ResetPasswordParam setPassword(String password) {
        this.password = password;
        return this;
    }

    public ResetPasswordParam setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }
}
