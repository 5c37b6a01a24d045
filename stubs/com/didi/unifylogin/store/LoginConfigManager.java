// Stand-in for the login SDK's session store (maker's sign-in SDK, not rebuilt): nobody is signed in,
// so there is no token, phone or password and the uid is 0.
package com.didi.unifylogin.store;

public final class LoginConfigManager {

    private static final LoginConfigManager INSTANCE = new LoginConfigManager();

    public static LoginConfigManager getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return "";
    }

    public long getUid() {
        return 0L;
    }

    public String getPhone() {
        return "";
    }

    /** 1 when a password is set. */
    public int getPasswordState() {
        return 0;
    }
}
