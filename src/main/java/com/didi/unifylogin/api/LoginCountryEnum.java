package com.didi.unifylogin.api;

/**
 * 登录支持的国家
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
