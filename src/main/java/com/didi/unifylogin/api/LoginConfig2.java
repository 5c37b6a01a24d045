/*
 * Keeps the login module's settings and state as process-wide static fields that any caller reads
 * and writes through static getters and setters, with no synchronization. Most accessors just copy
 * a value in or out. Two do more: setLoggedIn forwards a true login state to LoginConfigManager,
 * and bindMessenger attaches a FragmentMessenger to one shared LoginTextAdapter and returns that
 * adapter. Starting values come from the field initializers.
 */
package com.didi.unifylogin.api;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.base.model.FragmentMessenger;
import com.didi.unifylogin.config.LoginConfigManager;

import java.util.List;

/**
 * 配置中心
 * 将外部依赖的信息，或者对外暴露的信息都放在其中
 */
public class LoginConfig2 {

    private static String token;

    private static String userId;

    /**
     * SMS and code sign-in start enabled and password sign-in starts disabled.
     * LoginInfoProvider.isPasswordRestricted reports the inverse of passwordEnabled.
     */
    private static boolean smsEnabled = true;

    private static boolean passwordEnabled = false;

    private static boolean codeEnabled = true;

    private static boolean agreementChecked = false;

    /**
     * LoginInfoProvider.isSwitchOff reports the inverse of this flag. It is separate from the
     * login state kept in LoginConfigManager, and only setLoggedIn links the two.
     */
    private static boolean loggedIn = false;

    private static boolean autoLogin = false;

    private static boolean guestMode = false;

    /**
     * A style resource id that defaults to the module's OneLoginStyle. setThemeStyle accepts any
     * int without checking it.
     */
    private static int themeStyle = R.style.OneLoginStyle;

    private static boolean enterpriseMode = false;

    private static boolean showCountry = true;

    private static boolean registerAllowed = false;

    private static List<String> historyPhones;

    /**
     * faceEnabled and oneKeyEnabled have no initializer, so they start as false, like any static
     * boolean.
     */
    private static boolean faceEnabled;

    private static boolean oneKeyEnabled;

    private static boolean quickLogin = false;

    /**
     * Created eagerly, but setTextAdapter may replace it with null. bindMessenger handles that
     * case.
     */
    private static LoginTextAdapter textAdapter = new LoginTextAdapter();

    private static int pendingCode = -1;

    private static boolean tipsVisible = true;

    private static boolean needsUpgrade = false;

    private static boolean showNavBar = false;

    private static int retryCount;

    private static boolean debugMode = false;

    private static boolean testMode = false;

    public static String getToken() {
        return token;
    }

    public static String getUserId() {
        return userId;
    }

    public static boolean getSmsEnabled() {
        return smsEnabled;
    }

    public static boolean getPasswordEnabled() {
        return passwordEnabled;
    }

    public static boolean getTipsVisible() {
        return tipsVisible;
    }

    public static boolean getLoggedIn() {
        return loggedIn;
    }

    /**
     * The flag is stored first and then read back. As a result, only true is passed on to
     * LoginConfigManager. Passing false clears the local flag but leaves LoginConfigManager's
     * login state as it was.
     */
    public static void setLoggedIn(boolean loggedIn) {
        LoginConfig2.loggedIn = loggedIn;
        if (getLoggedIn()) {
            LoginConfigManager.getInstance().setLoginState(true);
        }
    }

    public static void setToken(String token) {
        LoginConfig2.token = token;
    }

    public static void setUserId(String userId) {
        LoginConfig2.userId = userId;
    }

    public static void setSmsEnabled(boolean smsEnabled) {
        LoginConfig2.smsEnabled = smsEnabled;
    }

    public static void setPasswordEnabled(boolean passwordEnabled) {
        LoginConfig2.passwordEnabled = passwordEnabled;
    }

    public static boolean getCodeEnabled() {
        return codeEnabled;
    }

    public static void setCodeEnabled(boolean codeEnabled) {
        LoginConfig2.codeEnabled = codeEnabled;
    }

    public static boolean getAgreementChecked() {
        return agreementChecked;
    }

    public static void setAgreementChecked(boolean agreementChecked) {
        LoginConfig2.agreementChecked = agreementChecked;
    }

    public static void setAutoLogin(boolean autoLogin) {
        LoginConfig2.autoLogin = autoLogin;
    }

    public static boolean getAutoLogin() {
        return autoLogin;
    }

    public static void setGuestMode(boolean guestMode) {
        LoginConfig2.guestMode = guestMode;
    }

    public static int getThemeStyle() {
        return themeStyle;
    }

    public static void setThemeStyle(int themeStyle) {
        LoginConfig2.themeStyle = themeStyle;
    }

    public static boolean getEnterpriseMode() {
        return enterpriseMode;
    }

    public static void setQuickLogin(boolean quickLogin) {
        LoginConfig2.quickLogin = quickLogin;
    }

    public static boolean getShowCountry() {
        return showCountry;
    }

    public static void setShowCountry(boolean showCountry) {
        LoginConfig2.showCountry = showCountry;
    }

    /**
     * Returns the stored list reference itself, so a change one caller makes is seen by every
     * other caller.
     */
    public static List<String> getHistoryPhones() {
        return historyPhones;
    }

    public static boolean getRegisterAllowed() {
        return registerAllowed;
    }

    public static boolean getFaceEnabled() {
        return faceEnabled;
    }

    public static boolean getOneKeyEnabled() {
        return oneKeyEnabled;
    }

    public static void setOneKeyEnabled(boolean oneKeyEnabled) {
        LoginConfig2.oneKeyEnabled = oneKeyEnabled;
    }

    public static boolean getQuickLogin() {
        return quickLogin;
    }

    public static void setEnterpriseMode(boolean enterpriseMode) {
        LoginConfig2.enterpriseMode = enterpriseMode;
    }

    public static void setTextAdapter(LoginTextAdapter textAdapter) {
        LoginConfig2.textAdapter = textAdapter;
    }

    /**
     * Every caller gets the same adapter instance, so the messenger bound last replaces any
     * earlier one. For example, if two fragments bind in turn, the adapter ends up holding the
     * second messenger. If setTextAdapter(null) left the field empty, a fresh adapter is created
     * before binding, so this method never returns null.
     */
    public static LoginTextAdapter bindMessenger(FragmentMessenger message) {
        if (textAdapter == null) {
            textAdapter = new LoginTextAdapter();
        }
        textAdapter.setMessage(message);
        return textAdapter;
    }


    public static int getPendingCode() {
        return pendingCode;
    }

    public static boolean getShowNavBar() {
        return showNavBar;
    }

    public static boolean getNeedsUpgrade() {
        return needsUpgrade;
    }
}
