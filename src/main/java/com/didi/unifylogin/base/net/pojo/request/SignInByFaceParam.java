/*
 * Face sign-in request: the scene is fixed when built, then chained setters add the phone or cell,
 * the country id, the session, and the face check's result and token.
 */
package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;

/**
 * Sign-in with a face check.
 */
public class SignInByFaceParam extends BaseParam {
    public final int scene;
    public String phone;
    public String cell;
    /**
     * An int, so it reads 0 until setCountryId is called.
     */
    public int countryId;
    public String sessionId;
    /**
     * faceResult and faceToken are passed through as the strings given; this class neither parses
     * nor checks them.
     */
    public String faceResult;
    public String faceToken;

    public SignInByFaceParam(Context context, int scene) {
        this.scene = scene;
    }

    public SignInByFaceParam setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public SignInByFaceParam setCell(String cell) {
        this.cell = cell;
        return this;
    }

    public SignInByFaceParam setCountryId(int countryId) {
        this.countryId = countryId;
        return this;
    }

    public SignInByFaceParam setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public SignInByFaceParam setFaceResult(String faceResult) {
        this.faceResult = faceResult;
        return this;
    }

    public SignInByFaceParam setFaceToken(String faceToken) {
        this.faceToken = faceToken;
        return this;
    }
}
