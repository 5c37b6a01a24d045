/*
 * Base MVP view that adds a loading dialog, shown at once or after a one-second delay, plus a view
 * lookup helper. The show paths and dismissLoading share mDismissLoading and the handler. A
 * dismiss raises the flag and cancels a pending delayed show, and a show lowers the flag again.
 * onCreate must run before showLoadingDelay, because onCreate creates the handler.
 */
package com.didi.rider.base.mvp;

import android.os.Handler;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.didi.app.nova.skeleton.mvp.BaseView;
import com.didi.app.nova.skeleton.support.dialog.SkeletonDialog;
import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.rider.app.activity.manager.ActivityManager;
import com.didi.rider.dialog.RiderDialogManager;
import com.didi.rider.dialog.RiderLoadingDialog;
import com.didi.sdk.logging.Logger;
import com.didi.soda.andy.tools.AndyLog;

/**
 * Base MVP view with loading dialog helpers
 */
public class MvpBaseView<P extends RiderMvpBasePresenter> extends BaseView<P> {
    private Logger mLogger = LoggerFactory.getLogger("RiderMvpBaseView");

    private Handler mHandler;
    /**
     * Set by dismissLoading and cleared by both show methods; the delayed runnable reads it before
     * showing.
     */
    private boolean mDismissLoading = false;
    private RiderLoadingDialog mLoadingDialog;

    public void showLoading() {
        mLogger.debug(AndyLog.traceAt("showLoading() called", 2));
        // Closes any open dialog and cancels a pending delayed show, so only one dialog exists;
        // this sets the flag, so the flag is cleared again just after.
        dismissLoading();
        mDismissLoading = false;
        mLoadingDialog = RiderDialogManager.showLoadingDialog(ActivityManager.getInstance().getTopActivity(), getScopeContext());
    }

    public void showLoadingDelay() {
        mLogger.debug(AndyLog.traceAt("showLoadingDelay() called", 2));
        mDismissLoading = false;
        // Removing the earlier post restarts the timer: two calls 400 ms apart show the dialog
        // once, 1000 ms after the second call.
        mHandler.removeCallbacks(mDelayLoadingRunnable);
        mHandler.postDelayed(mDelayLoadingRunnable, 1000);
    }

    public void dismissLoading() {
        mLogger.info(AndyLog.traceAt("dismissLoading() called", 2));
        mDismissLoading = true;
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
        if (mHandler != null) {
            mHandler.removeCallbacks(mDelayLoadingRunnable);
        }
    }

    protected void dismissDialog(SkeletonDialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private Runnable mDelayLoadingRunnable = () -> {
        mLogger.debug("showLoading mDelayLoadingRunnable#run() called mDismissLoading: " + mDismissLoading);
        if (mDismissLoading) {
            return;
        }
        showLoading();
    };


    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding needs the view from getView, so it follows super.onCreate; the no-argument
        // Handler uses the looper of the thread running onCreate.
        ButterKnife.bind(this, getView());
        mHandler = new Handler();
    }

    @Override
    protected void onDestroy() {
        dismissLoading();
        release();
        super.onDestroy();
    }

    private void release() {
        if (mHandler != null) {
            mHandler.removeCallbacks(null);
        }
    }

    @Nullable
    protected <T extends View> T findViewById(@IdRes int id) {
        return getView().findViewById(id);
    }

}
