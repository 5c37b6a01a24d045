package com.didi.unifylogin.api;

import com.didichuxing.foundation.spi.annotation.SpiService;

/**
 * 登录常量
 */
@SpiService
public class LoginConstants implements LoginConstantsApi {

    /** Sent as the first-install reason when the host gives none. */
    public static final String DEFAULT_INSTALL_REASON = "";

    /** Sent as the sign-in reason when the host gives none. */
    public static final String DEFAULT_REASON = "";
}
