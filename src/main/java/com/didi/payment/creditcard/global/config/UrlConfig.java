/*
 * Holds two public, non-final static base URLs, payUrl and apiSecUrl.
 */
package com.didi.payment.creditcard.global.config;

public class UrlConfig {

    public static String payUrl = "https://pay.example";
    public static String apiSecUrl = "https://api-sec.example";
}
