/*
 * Starts third-party sharing for a web request model on one of two paths and reports the outcome
 * through ShareListener. share copies the request into a one-key model, shows it on the given
 * activity through ShareApi, then logs each outcome and traces success or failure.
 * shareWithBuilder builds a ShareInfo limited to the system message platform and shows it through
 * ShareBuilder on the current top activity. Both paths first check the share downgrade toggle.
 * When it is on, they show a toast and report onError instead of sharing.
 */
package com.didi.rider.app.sdk.share;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import cn.sharesdk.onekeyshare.OneKeyShareModel;
import cn.sharesdk.onekeyshare.ShareApi;

import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.onekeyshare.ShareBuilder;
import com.didi.onekeyshare.callback.ICallback;
import com.didi.onekeyshare.entity.ShareInfo;
import com.didi.onekeyshare.entity.SharePlatform;
import com.didi.rider.R;
import com.didi.rider.app.activity.manager.ActivityManager;
import com.didi.rider.app.downgrade.DowngradeToggleHelper;
import com.didi.rider.app.downgrade.test.DowngradeTestCases;
import com.didi.rider.business.statistics.MqcMonitorTraceUtil;
import com.didi.rider.widget.a.ToastUtils;
import com.didi.sdk.logging.Logger;
import com.didi.soda.web.model.JsRequestModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 第三方分享工具类
 */
public final class ShareUtil {

    private static Logger logger = LoggerFactory.getLogger("ShareUtil");

    public static void share(final Activity activity, final JsRequestModel requestModel, final ShareListener shareListener) {
        // 如果分享功能降级,就不直接调用分享功能
        if (DowngradeToggleHelper.isShareDowngraded()) {
            logger.info("share: Downgrade share");
            ToastUtils.showText(FoundationApplicationListener.getApplication(), getDowngradeShareTip());
            // Under downgrade no SharePlatform exists yet, so the listener gets the request's own
            // platform string, and no share UI is shown.
            if (shareListener != null) {
                shareListener.onError(requestModel.platform);
            }
            return;
        }
        // This is reached only when sharing is not downgraded; if it throws, the exception leaves
        // share before the model is built or any UI is shown.
        DowngradeTestCases.throwShareException();
        // Only these six fields reach the one-key model; customName, extra, imageData and
        // imagePath are passed on only by shareWithBuilder.
        OneKeyShareModel entity = new OneKeyShareModel(requestModel.platform);
        entity.title = requestModel.title;
        entity.content = requestModel.content;
        entity.imgUrl = requestModel.imageUrl;
        entity.url = requestModel.url;
        entity.recipients = requestModel.recipients;
        entity.smsMessage = requestModel.smsMessage;
        // Every outcome is reported with platform.platformName() from the callback, not with the
        // request's platform string.
        ShareApi.show(activity, entity, new ICallback.IPlatformShareCallback() {
            @Override
            public void onComplete(SharePlatform platform) {
                logger.debug("share onComplete: " + platform.platformName());
                if (shareListener != null) {
                    shareListener.onComplete(platform.platformName());
                }
                // Tracing runs after the listener, so a listener that throws in onComplete skips
                // the success trace; the same order holds for onError.
                MqcMonitorTraceUtil.trackShareSuccess(platform.platformName());

            }

            @Override
            public void onError(SharePlatform platform) {
                logger.debug("share onError: " + platform.platformName());
                if (shareListener != null) {
                    shareListener.onError(platform.platformName());
                }
                MqcMonitorTraceUtil.trackShareFail(platform.platformName());
            }

            @Override
            public void onCancel(SharePlatform platform) {
                // Cancel is logged and forwarded but, unlike complete and error, it is not traced.
                logger.debug("share onCancel: " + platform.platformName());
                if (shareListener != null) {
                    shareListener.onCancel(platform.platformName());
                }
            }
        });
    }

    public static void shareWithBuilder(final JsRequestModel requestModel, final ShareListener shareListener) {
        // 如果分享功能降级,就不直接调用分享功能
        if (DowngradeToggleHelper.isShareDowngraded()) {
            logger.info("shareWithBuilder: Downgrade share");
            ToastUtils.showText(FoundationApplicationListener.getApplication(), getDowngradeShareTip());
            if (shareListener != null) {
                shareListener.onError(requestModel.platform);
            }
            return;
        }
        DowngradeTestCases.throwShareException();

        // ShareBuilder needs a FragmentActivity, so the current top activity is used. If that
        // activity is null, finishing or not a FragmentActivity, nothing is shown and the listener
        // receives no callback at all.
        Activity topActivity = ActivityManager.getInstance().getTopActivity();
        if (topActivity != null && !topActivity.isFinishing() && topActivity instanceof FragmentActivity) {
            ShareInfo info = new ShareInfo();
            info.content = requestModel.content;
            info.customName = requestModel.customName;
            info.extra = requestModel.extra;
            info.imageData = requestModel.imageData;
            info.imagePath = requestModel.imagePath;
            info.imageUrl = requestModel.imageUrl;
            info.title = requestModel.title;
            // The type is fixed to the system share dialog for every request made through this
            // path.
            info.type = "system_share_dialog";
            info.recipients = requestModel.recipients;
            info.smsMessage = requestModel.smsMessage;
            info.url = requestModel.url;

            // The list holds only SYSTEM_MESSAGE, so that is the single platform handed to the
            // builder whatever the request asks for.
            List<SharePlatform> platforms = new ArrayList<>();
            platforms.add(SharePlatform.SYSTEM_MESSAGE);
            info.platforms = platforms;
            // Unlike share, these callbacks neither log nor trace; they only forward the platform
            // name when a listener is set.
            ShareBuilder.show((FragmentActivity) topActivity, info, new ICallback.IPlatformShareCallback() {
                @Override
                public void onComplete(SharePlatform platform) {
                    if (shareListener != null) {
                        shareListener.onComplete(platform.platformName());
                    }
                }

                @Override
                public void onError(SharePlatform platform) {
                    if (shareListener != null) {
                        shareListener.onError(platform.platformName());
                    }
                }

                @Override
                public void onCancel(SharePlatform platform) {
                    if (shareListener != null) {
                        shareListener.onCancel(platform.platformName());
                    }
                }
            });
        }

    }

    /**
     * The text is read from the application's resources, so the toast needs no activity.
     */
    private static String getDowngradeShareTip() {
        return FoundationApplicationListener.getApplication().getString(R.string.rider_downgrade_tip_share);
    }

    /**
     * Receives each share outcome. type is the platform name from the share callback, or the
     * request's platform string when sharing is downgraded.
     */
    public interface ShareListener {
        void onComplete(String type);

        void onError(String type);

        void onCancel(String type);
    }
}
