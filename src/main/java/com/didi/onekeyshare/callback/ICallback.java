/*
 * Share callbacks, each naming the platform involved. The outer ICallback declares no methods and
 * only groups the variants.
 */
package com.didi.onekeyshare.callback;

import com.didi.onekeyshare.entity.SharePlatform;

/**
 * 分享结果回调
 */
public interface ICallback {

    interface IPlatformShareCallback extends ICallback {
        void onComplete(SharePlatform platform);

        void onError(SharePlatform platform);

        void onCancel(SharePlatform platform);
    }

    interface IPlatformShareCallback2 extends IPlatformShareCallback {
        /**
         * Adds an error overload that carries an extra int code alongside the platform.
         */
        void onError(SharePlatform platform, int what);
    }
}
