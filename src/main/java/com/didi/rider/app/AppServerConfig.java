/*
 * Supplies fixed server settings through the ServerConfigProvider interface and is marked with
 * @SpiService for service lookup. The settings are an upload host, an HTTP DNS app id and lookup
 * URL, a token, and a one-element list of server base URLs.
 */
package com.didi.rider.app;

import com.didi.foundation.sdk.service.ServerConfigProvider;
import com.didichuxing.foundation.spi.annotation.SpiService;

import java.util.ArrayList;

@SpiService
public class AppServerConfig implements ServerConfigProvider {
    @Override
    public String getUploadHost() {
        return "upload.example";
    }

    @Override
    public String getHttpDnsAppId() {
        return "YOUR_HTTPDNS_APP_ID";
    }

    @Override
    public ArrayList<String> getServerUrls() {
        // A new list is built on every call, so a caller that changes it affects no other caller.
        ArrayList<String> servers = new ArrayList<>();
        servers.add("https://api.example/");
        return servers;
    }

    @Override
    public String getToken() {
        return "YOUR_TOKEN";
    }

    @Override
    public String getHttpDnsUrl() {
        return "https://dns.example/d?";
    }
}
