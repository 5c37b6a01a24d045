/*
 * Forwards analytics events and an id lookup to an SDK class located by name at runtime, so
 * nothing here links against that SDK directly. The class is looked up once, when the single
 * instance is built, and each method becomes a no-op, or returns the empty string, if that lookup
 * failed.
 */
package com.didichuxing.upgrade.report;

import com.didichuxing.upgrade.common.ReflectionUtils;

import java.util.Map;

public class OmegaHelper {

    private Class<?> sdkClass;

    private OmegaHelper() {
        try {
            sdkClass = Class.forName("com.didichuxing.omega.sdk.init.OmegaSDK");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static OmegaHelper getInstance() {
        return SingleHolder.instance;
    }

    /**
     * The JVM initialises this holder only on the first getInstance call and only once, so the
     * instance is created lazily and thread-safely without any locking.
     */
    private static class SingleHolder {
        public static final OmegaHelper instance = new OmegaHelper();
    }

    public void trackEvent(String eventId) {
        if (null != sdkClass) {
            ReflectionUtils.invokeMethod(sdkClass, "trackEvent", new Class[]{String.class}, new Object[]{eventId});
        }
    }

    public void trackEventWithParams(String eventId, Map<String, Object> params) {
        if (null != sdkClass) {
            ReflectionUtils.invokeMethod(sdkClass, "trackEvent", new Class[]{String.class, Map.class}, new Object[]{eventId, params});
        }
    }

    public String getOmegaId() {
        String omegaId = "";
        if (null != sdkClass) {
            omegaId = (String) ReflectionUtils.invokeMethod(sdkClass, "getOmegaId", null, null);
        }
        return omegaId;
    }
}
