/*
 * Reads host-supplied common parameters through PayCommonParamsUtil's proxy. Every getter goes
 * through getCommonParams, which never returns null.
 */
package com.didi.payment.base.utils;

import android.content.Context;

import com.didi.sdk.pay.base.PayCommonParamsUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 宿主提供的公共参数（uid、城市、手机号等），没有宿主代理时为空
 */
public final class PrefsHelper {

    private PrefsHelper() {
    }

    public static HashMap<String, Object> getCommonParams(Context context) {
        PayCommonParamsUtil.CommonParamsProxy proxy = PayCommonParamsUtil.getInstance().getProxy();
        // A missing proxy and a null map from the proxy both yield a new empty map, so lookups
        // simply miss.
        HashMap<String, Object> params = proxy == null ? null : proxy.getCommonParam(context);
        return params == null ? new HashMap<>() : params;
    }

    public static Map<String, Object> getAll(Context context) {
        return getCommonParams(context);
    }

    public static Object getValue(Context context, String key) {
        return getCommonParams(context).get(key);
    }

    public static String getString(Context context, String key) {
        Object value = getValue(context, key);
        // Non-string values go through String.valueOf, so 5 gives "5"; an absent key gives null,
        // not the text "null".
        return value == null ? null : String.valueOf(value);
    }
}
