// Stand-in for the payment SDK's URL constants (maker's code): init() sets the PayPal signing server.
package com.didi.sdk.global.constant;

public class UrlConstant {
    public static String baseUrl;

    public static void init() {
        baseUrl = "https://pay.example";
    }
}
