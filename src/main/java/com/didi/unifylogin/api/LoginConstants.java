package com.didi.unifylogin.api;

import com.didichuxing.foundation.spi.annotation.SpiService;

@SpiService
public class LoginConstants implements LoginConstantsApi {

    /**
     * 首次安装原因，没有外部提供时使用
     */
    public static final String DEFAULT_INSTALL_REASON = "default";

    public static final String DEFAULT_REASON = "default";
}
