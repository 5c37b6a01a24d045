/*
 * Holds the base URL for API calls in a public, mutable static field.
 */
package com.didichuxing.security.cardverify.config;

public class ApiConfig {

    /** 基础URL */
    public static String baseUrl = "https://api-sec.example";
}
