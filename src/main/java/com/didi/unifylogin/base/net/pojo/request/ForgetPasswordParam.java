/*
 * Request of the forgotten-password flow, built by fixing the scene in the constructor and
 * chaining setters that each assign one field and return this. It can carry both ways of proving
 * the account (a code sent to a phone or e-mail, and the identity details) as well as the new
 * password. Nothing here checks which way is filled in.
 */
package com.didi.unifylogin.base.net.pojo.request;

import android.content.Context;

/**
 * Request of the forgotten-password flow: the code or the identity details, then the new password.
 */
public class ForgetPasswordParam extends BaseParam {
    public final int scene;
    public String cell;
    public String phone;
    public String code;
    /**
     * codeType, countryId and role are ints and read 0 until their setters run, so an unset value
     * can't be told apart from an explicit 0.
     */
    public int codeType;
    public String email;
    public int countryId;
    public String token;
    public String idType;
    public String name;
    public String idNumber;
    /**
     * The identity fields are plain strings with no format check here; any that are never set stay
     * null.
     */
    public String birthday;
    public String password;
    public int role;

    public ForgetPasswordParam(Context context, int scene) {
        this.scene = scene;
    }

    public ForgetPasswordParam setCell(String cell) {
        this.cell = cell;
        return this;
    }

    public ForgetPasswordParam setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public ForgetPasswordParam setCode(String code) {
        this.code = code;
        return this;
    }

    public ForgetPasswordParam setCodeType(int codeType) {
        this.codeType = codeType;
        return this;
    }

    public ForgetPasswordParam setEmail(String email) {
        this.email = email;
        return this;
    }

    public ForgetPasswordParam setCountryId(int countryId) {
        this.countryId = countryId;
        return this;
    }

    public ForgetPasswordParam setToken(String token) {
        this.token = token;
        return this;
    }

    public ForgetPasswordParam setIdType(String idType) {
        this.idType = idType;
        return this;
    }

    public ForgetPasswordParam setName(String name) {
        this.name = name;
        return this;
    }

    public ForgetPasswordParam setIdNumber(String idNumber) {
        this.idNumber = idNumber;
        return this;
    }

    public ForgetPasswordParam setBirthday(String birthday) {
        this.birthday = birthday;
        return this;
    }

    public ForgetPasswordParam setPassword(String password) {
        this.password = password;
        return this;
    }

    public ForgetPasswordParam setRole(int role) {
        this.role = role;
        return this;
    }
}
