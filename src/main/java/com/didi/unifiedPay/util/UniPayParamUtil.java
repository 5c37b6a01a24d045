package com.didi.unifiedPay.util;

import android.content.Context;

import java.util.HashMap;

/**
 * Parameters and resource configuration that the host app gives the unified payment pages.
 */
public final class UniPayParamUtil {

    private static ParamProxy paramProxy;
    private static ResourceConfigurationProxy resourceConfigurationProxy;

    public static void init(ParamProxy proxy) {
        paramProxy = proxy;
    }

    public static void setResourceConfiguration(ResourceConfigurationProxy proxy) {
        resourceConfigurationProxy = proxy;
    }

    public interface ParamProxy {
        HashMap<String, Object> getCommonParam(Context context);
    }

    public interface ResourceConfigurationProxy {
        void updateConfiguration(Context context);
    }
}
