/*
 * Wraps a platform share callback so each result is reported to ShareTracker before the wrapped
 * callback hears of it. onComplete, onError and onCancel record success, fail and cancel, using
 * the tracking parameters given at construction.
 */
package com.didi.onekeyshare.callback;

import com.didi.onekeyshare.entity.SharePlatform;
import com.didi.onekeyshare.track.ShareTracker;

import java.util.Map;

public class TrackingCallback implements ICallback.IPlatformShareCallback {

    private ICallback.IPlatformShareCallback delegate;
    private Map<String, String> trackParams;

    /**
     * Both arguments may be null, and each callback method checks them.
     */
    public TrackingCallback(ICallback.IPlatformShareCallback delegate, Map<String, String> trackParams) {
        this.delegate = delegate;
        this.trackParams = trackParams;
    }

    @Override
    public void onComplete(SharePlatform platform) {
        // A null platform skips tracking but is still forwarded, and a null delegate means results
        // are only tracked.
        if (platform != null) {
            ShareTracker.trackShareResult(platform.platformName(), trackParams, "success");
        }
        if (delegate != null) {
            delegate.onComplete(platform);
        }
    }

    @Override
    public void onError(SharePlatform platform) {
        if (platform != null) {
            ShareTracker.trackShareResult(platform.platformName(), trackParams, "fail");
        }
        if (delegate != null) {
            delegate.onError(platform);
        }
    }

    @Override
    public void onCancel(SharePlatform platform) {
        if (platform != null) {
            ShareTracker.trackShareResult(platform.platformName(), trackParams, "cancel");
        }
        if (delegate != null) {
            delegate.onCancel(platform);
        }
    }
}
