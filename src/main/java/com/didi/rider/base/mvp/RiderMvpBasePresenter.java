/*
 * Shared presenter helpers: opening a URL through the app Router, sending a form POST to a URL,
 * dispatching a dialog ActionEntity to one of those two, and showing toasts. Null or empty URLs
 * are ignored on both paths. Exceptions thrown by the POST call are logged, not passed on. A null
 * entity is logged and dropped.
 */
package com.didi.rider.base.mvp;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.didi.app.nova.skeleton.mvp.MvpPresenter;
import com.didi.foundation.sdk.application.FoundationApplicationListener;
import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.rider.net.RiderRpcManager;
import com.didi.rider.net.entity.ActionEntity;
import com.didi.rider.widget.a.ToastUtils;
import com.didi.sdk.logging.Logger;
import com.didi.soda.router.Router;

public class RiderMvpBasePresenter<V extends MvpBaseView> extends MvpPresenter<V> {

    private Logger mLogger = LoggerFactory.getLogger("RiderMvpBasePresenter");

    /**
     * 打开Url
     */
    public void openUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The URL is treated as a Router path and opened in one step.
        Router.getInstance().path(url).open();
    }

    /**
     * 请求Url
     */
    public void requestUrl(String url){
        if (TextUtils.isEmpty(url)) {
            return;
        }

        try {
            // Any exception thrown by postForm is logged and swallowed, so one failing call does
            // not crash the caller.
            RiderRpcManager.postForm(url);
        } catch (Exception e) {
            mLogger.error("requestUrl Error:" + e);
        }
    }

    public void handleDialogExtra(@Nullable ActionEntity extra) {
        if (extra == null) {
            mLogger.error("handleDialogExtra error: ExtraEntity is null!");
            return;
        }

        // The request action is tested first, so an entity that matches both only sends the
        // request; an entity matching neither does nothing.
        if (extra.isRequestUrlAction()) {
            // 请求Url
            requestUrl(extra.url);
        } else if (extra.isOpenUrlAction()) {
            openUrl(extra.url);
        }
    }

    /**
     * 用于展示Toast
     */
    public void showToast(CharSequence content) {
        // Uses the application context, so no attached view is needed.
        ToastUtils.showText(FoundationApplicationListener.getApplication(), content);
    }


    /**
     * 显示带成功图标的 toast
     */
    public void showToastWithCorrectIcon(CharSequence content) {
        ToastUtils.showSuccess(FoundationApplicationListener.getApplication(), content);
    }
}
