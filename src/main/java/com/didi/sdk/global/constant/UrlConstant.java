/*
 * baseUrl stays null until init runs; repeat calls assign the same value again.
 */
package com.didi.sdk.global.constant;

/**
 * The pay SDK's URL constants: init() sets the PayPal signing server.
 */
public class UrlConstant {
    public static String baseUrl;

    public static void init() {
        baseUrl = "https://pay.example";
    }
}
