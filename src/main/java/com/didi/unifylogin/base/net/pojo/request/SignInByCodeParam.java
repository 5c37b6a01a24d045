/*
 * Holds the request values for signing in with a sent code. Only scene is fixed by the
 * constructor. Every other field keeps its default (null, or 0 for codeType) until its setter
 * runs. Each setter stores one value and returns the same object, so a request is built by
 * chaining calls such as setCell(...).setCode(...).setCodeType(...).
 */
package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;

/**
 * Sign-in with the code sent to the phone or e-mail, with identity details where asked.
 */
public class SignInByCodeParam extends BaseParam {
    /**
     * Final and set only in the constructor, so a built request can't change scene.
     */
    public final int scene;
    public String cell;
    public String code;
    /**
     * Stays 0 when setCodeType is never called.
     */
    public int codeType;
    public String email;
    public String firstInstallReason;
    public String sessionId;
    public String password;
    public String authCode;
    public String region;
    public String name;
    public String idNumber;
    public String idType;

    /**
     * No super call is written, so BaseParam's no-argument constructor runs first.
     */
    public SignInByCodeParam(Context context, int scene) {
        this.scene = scene;
    }

    /**
     * Each setter overwrites its field, null included, and returns this; calling a setter twice
     * keeps the last value.
     */
    public SignInByCodeParam setCell(String cell) {
        this.cell = cell;
        return this;
    }

    public SignInByCodeParam setCode(String code) {
        this.code = code;
        return this;
    }

    public SignInByCodeParam setCodeType(int codeType) {
        this.codeType = codeType;
        return this;
    }

    public SignInByCodeParam setEmail(String email) {
        this.email = email;
        return this;
    }

    public SignInByCodeParam setFirstInstallReason(String firstInstallReason) {
        this.firstInstallReason = firstInstallReason;
        return this;
    }

    public SignInByCodeParam setSessionId(String sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    public SignInByCodeParam setPassword(String password) {
        this.password = password;
        return this;
    }

    public SignInByCodeParam setAuthCode(String authCode) {
        this.authCode = authCode;
        return this;
    }

    public SignInByCodeParam setRegion(String region) {
        this.region = region;
        return this;
    }

    public SignInByCodeParam setName(String name) {
        this.name = name;
        return this;
    }

    public SignInByCodeParam setIdNumber(String idNumber) {
        this.idNumber = idNumber;
        return this;
    }

    public SignInByCodeParam setIdType(String idType) {
        this.idType = idType;
        return this;
    }
}
