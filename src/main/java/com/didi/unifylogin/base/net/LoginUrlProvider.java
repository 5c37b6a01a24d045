/*
 * Keeps process-wide switches and a base URL override in static fields and resolves the base URL
 * from them. setDefaultUrl stores the override, turning null into an empty string, and getBaseUrl
 * returns the built-in URL while the override is empty; for example, setDefaultUrl(null) after an
 * earlier override brings back the built-in URL.
 */
package com.didi.unifylogin.base.net;

/**
 * The base URL of the login calls: the default one unless the facade set another.
 */
public final class LoginUrlProvider {

    private static final LoginUrlProvider INSTANCE = new LoginUrlProvider();
    private static final String BASE_URL = "https://passport.example/";

    private static boolean enableDebug;
    private static boolean enableTrace;
    private static boolean enableMock;
    private static String defaultUrl = "";

    public static LoginUrlProvider getInstance() {
        return INSTANCE;
    }

    public static void setEnableDebug(boolean enable) {
        enableDebug = enable;
    }

    public static void setEnableTrace(boolean enable) {
        enableTrace = enable;
    }

    public static void setEnableMock(boolean enable) {
        enableMock = enable;
    }

    public static void setDefaultUrl(String url) {
        defaultUrl = url == null ? "" : url;
    }

    public String getBaseUrl() {
        return defaultUrl.isEmpty() ? BASE_URL : defaultUrl;
    }
}
