/*
 * Answers login-state queries by reading LoginConfigManager, CountryManager and LoginConfig2. The
 * @SpiService annotation registers it, so ServiceLocator can load it as its LoginInfoService.
 */
package com.didi.unifylogin.api;

import android.text.TextUtils;

import com.didi.unifylogin.country.CountryManager;
import com.didi.unifylogin.config.LoginConfigManager;
import com.didichuxing.foundation.spi.annotation.SpiService;

@SpiService
public class LoginInfoProvider implements LoginInfoService {

    @Override
    public boolean isLoggedIn() {
        // Logged in means a non-empty token and a uid above zero. The phone and country getters
        // return null whenever this check fails.
        return !TextUtils.isEmpty(LoginConfigManager.getInstance().getToken()) && LoginConfigManager.getInstance().getUid() > 0L;
    }

    @Override
    public String getPhoneNumber() {
        return isLoggedIn() ? LoginConfigManager.getInstance().getPhone() : null;
    }

    @Override
    public String getFullPhoneNumber() {
        // Plain concatenation with no separator: country code "86" and phone "12345" give
        // "8612345".
        return isLoggedIn() ? getCountryCode() + getPhoneNumber() : null;
    }

    @Override
    public String getCountryCode() {
        return isLoggedIn() ? CountryManager.getInstance().getCountryCode() : null;
    }

    @Override
    public String getAccessToken() {
        // Unlike the phone getters, the token and the uid text are returned without any login
        // check, so a uid of 0 reads as "0".
        return LoginConfigManager.getInstance().getToken();
    }

    @Override
    public String getUidText() {
        return String.valueOf(LoginConfigManager.getInstance().getUid());
    }

    @Override
    public boolean isPasswordSet() {
        return LoginConfigManager.getInstance().getPasswordState() == 1;
    }

    @Override
    public boolean isPasswordRestricted() {
        return !LoginConfig2.getPasswordEnabled();
    }

    @Override
    public boolean isSwitchOff() {
        return !LoginConfig2.getLoggedIn();
    }
}
