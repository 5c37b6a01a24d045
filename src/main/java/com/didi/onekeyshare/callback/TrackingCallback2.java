/*
 * Tracking wrapper for the extended callback that also carries an error code. Each result is
 * recorded with ShareTracker under the constructor's parameters, then forwarded to the delegate if
 * one exists. A null platform skips only the tracking step.
 */
package com.didi.onekeyshare.callback;

import com.didi.onekeyshare.entity.SharePlatform;
import com.didi.onekeyshare.track.ShareTracker;

import java.util.Map;

public class TrackingCallback2 implements ICallback.IPlatformShareCallback2 {

    private ICallback.IPlatformShareCallback2 delegate;
    private Map<String, String> trackParams;

    public TrackingCallback2(ICallback.IPlatformShareCallback2 delegate, Map<String, String> trackParams) {
        this.delegate = delegate;
        this.trackParams = trackParams;
    }

    @Override
    public void onComplete(SharePlatform platform) {
        // Tracking runs first, so the record is made even if the delegate then throws.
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

    /**
     * The error code goes to the delegate but not to the tracker, so this error counts as a plain
     * fail, the same as onError without a code.
     */
    @Override
    public void onError(SharePlatform platform, int what) {
        if (platform != null) {
            ShareTracker.trackShareResult(platform.platformName(), trackParams, "fail");
        }
        if (delegate != null) {
            delegate.onError(platform, what);
        }
    }
}
