/*
 * Facebook share handler: it converts the share info to a OneKeyShareModel and makes sure the
 * Facebook SDK is initialized. When the com.facebook.katana package is installed, it hands the
 * share to DispatchFacebookShareCbActivity; otherwise it shows a not-installed toast. Strings go
 * to the activity as intent extras, while the bitmap and the caller's callback go through the
 * static pending fields, which the activity reads and clears. ShareCallback turns Facebook SDK
 * results into IPlatformShareCallback calls for FACEBOOK_PLATFORM.
 */
package com.didi.onekeyshare.wrapper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import cn.sharesdk.onekeyshare.OneKeyShareModel;
import cn.sharesdk.onekeyshare.R;

import com.didi.onekeyshare.callback.ICallback;
import com.didi.onekeyshare.entity.OneKeyShareInfo;
import com.didi.onekeyshare.entity.SharePlatform;
import com.didi.onekeyshare.util.ShareModelBuilder;
import com.didi.onekeyshare.util.Utils;
import com.didi.sdk.util.ToastHelper;
import com.didichuxing.foundation.spi.annotation.SpiService;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.share.Sharer;

@SpiService
public class FacebookPlatform implements PlatformShareHandler {

    /**
     * Set by share just before the activity starts and cleared by the activity; a second share
     * started before then replaces the first one's values.
     */
    public static ICallback.IPlatformShareCallback pendingCallback;
    public static Bitmap pendingBitmap;
    private static CallbackManager callbackManager = CallbackManager.Factory.create();

    /**
     * Maps success, cancel and error onto onComplete, onCancel and onError; with a null callback
     * each of these does nothing.
     */
    public static class ShareCallback implements FacebookCallback<Sharer.Result> {
        private ICallback.IPlatformShareCallback callback;

        public ShareCallback(ICallback.IPlatformShareCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(Sharer.Result result) {
            if (callback != null) {
                callback.onComplete(SharePlatform.FACEBOOK_PLATFORM);
            }
        }

        @Override
        public void onCancel() {
            if (callback != null) {
                callback.onCancel(SharePlatform.FACEBOOK_PLATFORM);
            }
        }

        @Override
        public void onError(FacebookException error) {
            if (callback != null) {
                callback.onError(SharePlatform.FACEBOOK_PLATFORM);
            }
        }
    }

    @Override
    public void share(Context context, OneKeyShareInfo info, final ICallback.IPlatformShareCallback callback) {
        final OneKeyShareModel shareModel = ShareModelBuilder.build(info);
        // context must be an Activity; the cast throws ClassCastException otherwise.
        final Activity activity = (Activity) context;

        new ShareCallback(callback);
        // The SDK is initialized only once, with the application context.
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.sdkInitialize(activity.getApplicationContext());
        }
        if (Utils.isAppInstalled(activity, "com.facebook.katana")) {

            // The statics are set before startActivity so the activity's onCreate finds them.
            pendingCallback = callback;

            pendingBitmap = shareModel.bitmap;

            Intent shareIntent = new Intent(activity, DispatchFacebookShareCbActivity.class);

            shareIntent.putExtra("url",shareModel.url);
            shareIntent.putExtra("title",shareModel.title);
            shareIntent.putExtra("content",shareModel.content);
            shareIntent.putExtra("imgUrl",shareModel.imgUrl);
            shareIntent.putExtra("imgPath",shareModel.imgPath);

            activity.startActivity(shareIntent);
        } else {
            // When the package is missing, only a toast is shown and the callback is not called.
            ToastHelper.showToast(activity, activity.getString(R.string.tip_facebook_not_install));
        }
    }

    @Override
    public boolean supportsPlatform(String platformName) {
        return SharePlatform.FACEBOOK_PLATFORM.platformName().equals(platformName);
    }
}
