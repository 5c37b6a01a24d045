/*
 * Checks its inputs and hands a share request to ShareApi; a null context or share info is only
 * logged.
 */
package com.didi.onekeyshare.wrapper;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import cn.sharesdk.onekeyshare.ShareApi;

import com.didi.onekeyshare.callback.ICallback;
import com.didi.onekeyshare.entity.OneKeyShareInfo;

public final class ShareLauncher {

    private static final String TAG = "e";

    public static void share(Context context, OneKeyShareInfo oneKeyShareInfo, ICallback.IPlatformShareCallback callback) {
        if (context == null || oneKeyShareInfo == null) {
            Log.e(TAG, "context or shareInfo maybe is null");
            return;
        }

        // The context must be an Activity, or this cast throws.
        ShareApi.show((Activity) context, oneKeyShareInfo, callback);
    }
}
