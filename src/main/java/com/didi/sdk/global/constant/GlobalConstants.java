/*
 * BASE_URL stays null until init runs; repeat calls assign the same value again.
 */
package com.didi.sdk.global.constant;

/**
 * The pay SDK's server constants: init() sets the enterprise lists' server.
 */
public class GlobalConstants {
    public static String BASE_URL;

    public static void init() {
        BASE_URL = "https://pay.example/";
    }
}
