/*
 * Keeps the signed-in session in one eagerly created instance that lives only in memory.
 * saveConfig fills the core fields from a sign-in answer, the getters read them back and
 * clearLoginInfo resets them. A few fields, such as role, lawChecked and userType, are touched by
 * neither method, so they keep their values across a logout. String fields start as empty strings,
 * so while no one is signed in their getters return "" rather than null.
 */
package com.didi.unifylogin.config;

import android.content.Context;

import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.unifylogin.base.model.FragmentMessenger;
import com.didi.unifylogin.base.net.pojo.response.BaseLoginSuccessResponse;
import com.didi.unifylogin.country.CountryManager;

/**
 * The signed-in session: what the sign-in server answered when it accepted a sign-in, kept in memory
 * until logout clears it.
 */
public final class LoginConfigManager {

    private static final LoginConfigManager INSTANCE = new LoginConfigManager();

    private String token = "";
    private String ticket = "";
    private boolean loginState;
    private long uid;
    private String phone = "";
    private int passwordState;
    private boolean lawChecked;
    private int userType;
    private String email = "";
    private boolean hasEmail;
    private int role;
    private String lastLoginCell = "";

    public static LoginConfigManager getInstance() {
        return INSTANCE;
    }

    public static Context getContext() {
        // Returns the application object rather than an activity, so it can be used from code that
        // has no page at hand.
        return FoundationApplicationListener.getApplication();
    }

    public String getToken() {
        return token;
    }

    public String getCountryCode() {
        // Delegates to CountryManager, which reads the locale, so the result can differ from the
        // country rule the user picked.
        return CountryManager.getInstance().getCountryCode();
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHasEmail(boolean hasEmail) {
        this.hasEmail = hasEmail;
    }

    /** The app's role with the sign-in server (0 when the host sets none). */
    public int getRole() {
        return role;
    }

    /** Remembers the cell of the last sign-in. */
    public void updateLastLogin(BaseLoginSuccessResponse response) {
        lastLoginCell = response.cell;
    }

    public void setLoginState(boolean loginState) {
        this.loginState = loginState;
    }

    public long getUid() {
        return uid;
    }

    public String getPhone() {
        return phone;
    }

    public int getPasswordState() {
        return passwordState;
    }

    public boolean isLawChecked() {
        return lawChecked;
    }

    public int getUserType() {
        return userType;
    }

    public void saveConfig(BaseLoginSuccessResponse response, FragmentMessenger messenger) {
        // The answer's ticket fills both token and ticket, so getToken and getTicket return the
        // same value after a sign-in.
        token = response.ticket;
        ticket = response.ticket;
        // Marks the session as signed in; passwordState, email and the other fields not set here
        // keep their earlier values.
        loginState = true;
        uid = response.uid;
        phone = response.cell;
    }

    public void clearLoginInfo() {
        // Resets to the same defaults the fields start with; role, lawChecked, userType and
        // lastLoginCell are left as they were.
        token = "";
        ticket = "";
        loginState = false;
        uid = 0;
        phone = "";
        passwordState = 0;
        email = "";
        hasEmail = false;
    }
}
