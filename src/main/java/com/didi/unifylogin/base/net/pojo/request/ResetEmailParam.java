/*
 * Request to change the account e-mail: the scene is fixed when built, then chained setters add
 * the code, the session it belongs to, the new address and the country code.
 */
package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;

/**
 * Request to change the account e-mail, proven by the code sent.
 */
public class ResetEmailParam extends BaseParam {
    public final int scene;
    public String code;
    public String sessionId;
    public String newEmail;
    /**
     * The country goes as a string code here, and it stays null unless setCountryCode is called.
     */
    public String countryCode;

    public ResetEmailParam(Context context, int scene) {
        this.scene = scene;
    }

    public ResetEmailParam setCode(String code) {
        this.code = code;
        return this;
    }

    public ResetEmailParam setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public ResetEmailParam setNewEmail(String newEmail) {
        this.newEmail = newEmail;
        return this;
    }

    public ResetEmailParam setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }
}
