/*
 * Looks up five service implementations once, through SpiLoader, when the class is first loaded,
 * and keeps them in static fields for the rest of the process. Four of them are exposed through
 * getters. The fifth is used only by initialize.
 */
package com.didi.unifylogin.api;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didichuxing.foundation.spi.SpiLoader;

public class ServiceLocator {

    private static BusinessAgent rootService;

    private static LoginInfoService loginService;

    private static PhoneService phoneService;

    private static CommonService commonService;

    private static EmptyMessage uiService;

    public static BusinessAgent getRootService() {
        return rootService;
    }


    public static LoginInfoService getLoginService() {
        return loginService;
    }

    public static PhoneService getPhoneService() {
        return phoneService;
    }

    public static CommonService getCommonService() {
        return commonService;
    }

    static {
        // Any of these lookups yields null when no provider is registered, so callers of the
        // getters must allow for a null result.
        rootService = createService(BusinessAgent.class);
        loginService = createService(LoginInfoService.class);
        phoneService = createService(PhoneService.class);
        commonService = createService(CommonService.class);
        uiService = createService(EmptyMessage.class);
    }

    public static void initialize(@NonNull Context context, @NonNull ServiceConfig config) {
        // An EmptyMessage provider must have been found at class load. Otherwise uiService is null
        // and this call throws.
        uiService.init(context, config);
    }


    // Returns null when no provider is registered for the given type
    private static <S> S createService(Class<S> serviceClazz) {
        SpiLoader<S> service = SpiLoader.load(serviceClazz);
        if (service == null) {
            return null;
        }

        return service.get();
    }

}
