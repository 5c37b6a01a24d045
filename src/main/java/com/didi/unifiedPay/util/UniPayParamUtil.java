/*
 * Keeps two host-supplied proxies in static fields that the whole process shares. init sets the
 * parameter proxy and setResourceConfiguration the configuration one, and each later call replaces
 * the earlier one. getCommonParam asks the parameter proxy and gives an empty map before init.
 */
package com.didi.unifiedPay.util;

import android.content.Context;

import java.util.HashMap;

/**
 * 统一支付的公共参数与资源配置代理，由宿主在初始化时设置
 */
public final class UniPayParamUtil {

    private static ParamProxy paramProxy;
    private static ResourceConfigurationProxy resourceConfigurationProxy;

    private UniPayParamUtil() {
    }

    public static void init(ParamProxy proxy) {
        paramProxy = proxy;
    }

    public static void setResourceConfiguration(ResourceConfigurationProxy proxy) {
        resourceConfigurationProxy = proxy;
    }

    /** The host's common parameters of a payment request; none when the host set no proxy. */
    public static HashMap<String, Object> getCommonParam(Context context) {
        // A new empty map each time no proxy is set, so callers may add to it without touching
        // shared state.
        return paramProxy == null ? new HashMap<String, Object>() : paramProxy.getCommonParam(context);
    }

    public interface ParamProxy {
        HashMap<String, Object> getCommonParam(Context context);
    }

    public interface ResourceConfigurationProxy {
        void updateConfiguration(Context context);
    }
}
