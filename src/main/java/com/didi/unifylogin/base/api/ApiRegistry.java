/*
 * Holds the network info, logger and HTTP client as static fields that LoginBaseFacade.init fills
 * from a FacadeConfig. Each getter returns null until its setter has run. A later setter call
 * replaces the earlier value for all callers.
 */
package com.didi.unifylogin.base.api;

import com.didi.unifylogin.base.log.LoginLogger;
import com.didi.unifylogin.base.net.LoginHttpClient;
import com.didi.unifylogin.base.net.LoginNetInfo;

public class ApiRegistry {

    private static LoginNetInfo netService;
    private static LoginLogger logger;
    private static LoginHttpClient httpClient;

    public static LoginNetInfo getNetService() {
        return netService;
    }

    public static void setNetService(LoginNetInfo netService) {
        ApiRegistry.netService = netService;
    }

    public static LoginLogger getLogger() {
        return logger;
    }

    public static void setLogger(LoginLogger logger) {
        ApiRegistry.logger = logger;
    }

    public static LoginHttpClient getHttpClient() {
        return httpClient;
    }

    public static void setHttpClient(LoginHttpClient httpClient) {
        ApiRegistry.httpClient = httpClient;
    }
}
