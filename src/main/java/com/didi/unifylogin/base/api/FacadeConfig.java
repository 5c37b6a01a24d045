/*
 * Carries settings into LoginBaseFacade.init. The three services default to null, the three flags
 * to false and the URL to an empty string.
 */
package com.didi.unifylogin.base.api;

import com.didi.unifylogin.base.log.LoginLogger;
import com.didi.unifylogin.base.net.LoginHttpClient;
import com.didi.unifylogin.base.net.LoginNetInfo;

public class FacadeConfig {

    public LoginNetInfo netService;

    public LoginLogger logger;

    public LoginHttpClient httpClient;

    public boolean enableDebug = false;

    public boolean enableTrace = false;

    public boolean enableMock = false;

    public String defaultUrl = "";
}
