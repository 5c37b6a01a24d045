/*
 * Password sign-in request: the scene is fixed at construction, and setters returning this add the
 * number, password, first-install reason and login type.
 */
package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;

/**
 * Sign-in with a password.
 */
public class SignInByPasswordParam extends BaseParam {
    public final int scene;
    public String cell;
    public String password;
    public String firstInstallReason;
    /**
     * An int that reads 0 until setLoginType is called; string fields left unset stay null.
     */
    public int loginType;

    public SignInByPasswordParam(Context context, int scene) {
        this.scene = scene;
    }

    public SignInByPasswordParam setCell(String cell) {
        this.cell = cell;
        return this;
    }

    public SignInByPasswordParam setPassword(String password) {
        this.password = password;
        return this;
    }

    public SignInByPasswordParam setFirstInstallReason(String firstInstallReason) {
        this.firstInstallReason = firstInstallReason;
        return this;
    }

    public SignInByPasswordParam setLoginType(int loginType) {
        this.loginType = loginType;
        return this;
    }
}
