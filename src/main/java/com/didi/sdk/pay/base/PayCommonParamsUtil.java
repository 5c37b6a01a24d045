/*
 * A process-wide holder for the host's proxy. getInstance().getProxy() returns null until setProxy
 * runs, and any later setProxy replaces the proxy for every reader. Every common parameter is
 * fetched from the proxy on each call; nothing is computed or cached here.
 */
package com.didi.sdk.pay.base;

import android.content.Context;
import android.util.Pair;

import java.util.HashMap;

/**
 * Keeps the host's common parameter proxy, which the pay SDK's requests read their common parameters from.
 */
public final class PayCommonParamsUtil {

    private static final PayCommonParamsUtil INSTANCE = new PayCommonParamsUtil();

    private CommonParamsProxy proxy;

    public static PayCommonParamsUtil getInstance() {
        return INSTANCE;
    }

    public void setProxy(CommonParamsProxy commonParamsProxy) {
        proxy = commonParamsProxy;
    }

    public CommonParamsProxy getProxy() {
        return proxy;
    }

    /**
     * Methods that read device or account state take a Context, while getLocaleCode, getLang,
     * getCurrency, getStartCityId and isTestNow take none.
     */
    public interface CommonParamsProxy {
        HashMap<String, Object> addCommonParam(HashMap<String, Object> hashMap, Context context);

        Pair<Double, Double> getLastKnownLocation(Context context);

        boolean isLogin(Context context);

        String getDeviceId(Context context);

        String getSUUID(Context context);

        String getUUID(Context context);

        String getLocaleCode();

        String getToken(Context context);

        String getLang();

        String getUid(Context context);

        HashMap<String, Object> getCommonParam(Context context);

        String createCommonParamJson(Context context);

        String createCommonParamString(Context context);

        Object getCurrency();

        String getPid(Context context);

        HashMap<String, Object> getRiskParam(Context context);

        int getStartCityId();

        boolean isTestNow();

        void startLogin(Context context);
    }
}
