/*
 * Read-only query interface over the current account, consulted for identity, credentials and
 * password rules without changing login state.
 */
package com.didi.unifylogin.api;

/**
 * 登录信息，由 SPI 提供，ServiceLocator 加载
 */
public interface LoginInfoService {

    boolean isLoggedIn();

    String getPhoneNumber();

    String getFullPhoneNumber();

    String getCountryCode();

    String getAccessToken();

    String getUidText();

    boolean isPasswordSet();

    /** Whether signing in with a password is barred. */
    boolean isPasswordRestricted();

    /** Whether the sign-in switch is off (nobody is signed in). */
    boolean isSwitchOff();
}
