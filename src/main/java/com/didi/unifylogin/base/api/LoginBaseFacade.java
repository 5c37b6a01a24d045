/*
 * Provides one lazily created instance through the holder-class idiom. Its init spreads a
 * FacadeConfig into ApiRegistry and LoginUrlProvider, and its log passes text on to TraceLogBiz.
 */
package com.didi.unifylogin.base.api;

import androidx.annotation.NonNull;

import com.didi.unifylogin.base.log.TraceLogBiz;
import com.didi.unifylogin.base.net.LoginUrlProvider;

public class LoginBaseFacade {

    private LoginBaseFacade() {
    }

    public static LoginBaseFacade getInstance() {
        return ApiFacadeHolder.singleton;
    }

    private static class ApiFacadeHolder {
        private static final LoginBaseFacade singleton = new LoginBaseFacade();
    }

    /**
     * Copies each value as it stands, nulls included. Calling init again overwrites every earlier
     * setting. It has to run before other code reads ApiRegistry, or those reads get null.
     */
    public void init(@NonNull FacadeConfig config) {
        // init api registry
        ApiRegistry.setNetService(config.netService);
        ApiRegistry.setLogger(config.logger);
        ApiRegistry.setHttpClient(config.httpClient);

        // config api
        LoginUrlProvider.setEnableDebug(config.enableDebug);
        LoginUrlProvider.setEnableTrace(config.enableTrace);
        LoginUrlProvider.setEnableMock(config.enableMock);
        LoginUrlProvider.setDefaultUrl(config.defaultUrl);
    }

    public void log(String info) {
        TraceLogBiz.getInstance().log(info);
    }
}
