/*
 * Reports one share outcome as a share_result analytics event.
 */
package com.didi.onekeyshare.track;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * 分享结果埋点
 */
public final class ShareTracker {

    private ShareTracker() {
    }

    public static void trackShareResult(String platformName, Map<String, String> trackParams, String result) {
        Map<String, Object> params = new HashMap<>();
        if (trackParams != null) {
            params.putAll(trackParams);
        }
        // These go in after the caller's params, so platform and result override any keys of the
        // same name in trackParams. A null trackParams is allowed.
        params.put("platform", platformName);
        params.put("result", result);
        OmegaSDK.trackEvent("share_result", params);
    }
}
