/*
 * Static, read-only login page switches: the law check flag, false by default, and its text.
 */
package com.didi.unifylogin.api;

/**
 * 登录页的定制项
 */
public final class LoginCustomConfig {

    private static boolean lawCheckEnabled;

    private static String lawText = "";

    private LoginCustomConfig() {
    }

    public static boolean isLawCheckEnabled() {
        return lawCheckEnabled;
    }

    public static String getLawText() {
        return lawText;
    }
}
