// Stand-in for the payment SDK's server constants (maker's code): init() sets the enterprise lists' server.
package com.didi.sdk.global.constant;

public class GlobalConstants {
    public static String BASE_URL;

    public static void init() {
        BASE_URL = "https://pay.example/";
    }
}
