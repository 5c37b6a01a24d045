/*
 * Static lookups of the phone number and e-mail held by LoginConfigManager's shared instance, read
 * again on every call, so callers always see the values it holds at that moment.
 */
package com.didi.unifylogin.view;

import com.didi.unifylogin.config.LoginConfigManager;

/**
 * What the account steps show of the signed-in account.
 */
final class LoginParams2 {

    private LoginParams2() {
    }

    /** The phone number bound to the account. */
    static String getCell() {
        return LoginConfigManager.getInstance().getPhone();
    }

    /** The e-mail bound to the account. */
    static String getEmail() {
        return LoginConfigManager.getInstance().getEmail();
    }
}
