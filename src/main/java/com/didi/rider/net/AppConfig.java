/*
 * Static, mutable push endpoint; sPushHost copies NetConfig.apiHost once, when this class
 * initializes.
 */
package com.didi.rider.net;

/**
 * Host and port of the long-connection push server.
 */
public final class AppConfig {
    public static String sPushHost = NetConfig.apiHost;
    public static String sPushPort = "443";

    private AppConfig() {
    }
}
