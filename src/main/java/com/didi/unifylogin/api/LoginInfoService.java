package com.didi.unifylogin.api;

/**
 * 登录信息服务，通过 SPI 提供
 */
public interface LoginInfoService {

    boolean isLoggedIn();

    String getPhoneNumber();

    String getFullPhoneNumber();

    String getCountryCode();

    String getAccessToken();

    String getUidText();

    boolean isPasswordSet();
}
