/*
 * getCountryId gives the calling code itself, so BRASIL answers 55.
 */
package com.didi.unifylogin.api;

/**
 * 登录支持的国家，id 为国家的电话区号
 */
public enum LoginCountryEnum {
    BRASIL(55);

    private final int countryId;

    LoginCountryEnum(int countryId) {
        this.countryId = countryId;
    }

    public int getCountryId() {
        return countryId;
    }
}
