/*
 * Static helpers that build dialogs through the factories and show them only when the page is
 * active. showDialog is the common path: it checks the PageContext's host, shows the dialog
 * through the navigator and registers a DialogDismissPresenter so the host can dismiss it later.
 * The loading dialog is instead shown directly on an Activity, and a dismiss reference is
 * registered as a host tool. The popup and dialog builders return the dialog even when it could
 * not be shown.
 */
package com.didi.rider.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.app.nova.skeleton.PageContext;
import com.didi.app.nova.skeleton.dialog.BaseDialog;
import com.didi.app.nova.skeleton.support.dialog.ContentDialog;
import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.rider.dialog.factory.DialogFactory;
import com.didi.rider.dialog.factory.NovaDialogFactory;
import com.didi.rider.dialog.listener.SingleButtonListener;
import com.didi.rider.dialog.listener.TwoButtonListener;
import com.didi.sdk.logging.Logger;
import com.didi.soda.andy.tools.AndyLog;

public final class RiderDialogManager {

    private static Logger logger = LoggerFactory.getLogger("RiderDialogManager");

    @SuppressLint("ParameterNumber")
    public static RiderRoundedCardView showSingleButtonPopup(@NonNull Context context, @NonNull PageContext pageContext, @NonNull CharSequence title, @Nullable CharSequence message, @NonNull CharSequence buttonText, @Nullable SingleButtonListener callback) {
        // The dialog is returned whether or not showDialog succeeded; call showDialog directly
        // when the outcome matters.
        RiderRoundedCardView dialog = DialogFactory.createSingleButton(context, title, message, null, buttonText, callback);
        showDialog(pageContext, dialog, "SingleButtonPopup");
        return dialog;
    }

    @SuppressLint("ParameterNumber")
    public static RiderRoundedCardView showMultiButtonPopup(@NonNull Context context, @NonNull PageContext pageContext, @NonNull CharSequence title, @Nullable CharSequence message, @Nullable CharSequence confirmButtonText, @Nullable CharSequence cancelButtonText, @Nullable TwoButtonListener callback) {
        RiderRoundedCardView dialog = DialogFactory.createTwoButton(context, title, message, null, confirmButtonText, cancelButtonText, callback);
        showDialog(pageContext, dialog, "MultiButtonPopup");
        return dialog;
    }

    @SuppressLint("ParameterNumber")
    public static ContentDialog showMultiButtonDialog(@NonNull Context context, @NonNull PageContext pageContext, @NonNull String confirmContent, @Nullable String cancelContent,
                                                   @Nullable String content, @Nullable String subContent, @NonNull TwoButtonListener callback) {
        ContentDialog dialog = NovaDialogFactory.create(context, confirmContent, cancelContent, content, subContent, callback);
        showDialog(pageContext, dialog, "MultiButtonDialog");
        return dialog;
    }

    /**
     * 注意，activity 不可用时返回 null
     */
    @Nullable
    public static RiderLoadingDialog showLoadingDialog(Activity activity, @NonNull PageContext pageContext) {
        // Returns null when the activity is null, finishing or destroyed, so callers must check
        // the result before using it.
        if (isActivityAlive(activity)) {
            RiderLoadingDialog loadingDialog = new RiderLoadingDialog(activity);
            loadingDialog.show();

            logger.debug("showLoadingDialog() called with: scopeContext = [" + pageContext + "], dialog = [" + loadingDialog + "]");
            // The host receives a method reference to dismiss; RiderLoadingDialog itself skips
            // dismissal once its activity is gone.
            pageContext.getHost().addTool(loadingDialog::dismiss);
            return loadingDialog;
        }

        return null;
    }

    public static boolean showDialog(PageContext pageContext, @NonNull BaseDialog dialog, @NonNull String tag) {
        // The dialog is bound to the host only after it is shown; when the scope is inactive,
        // nothing is shown or bound, and false is returned after logging.
        if (isScopeActive(pageContext)) {
            pageContext.getNavigator().showDialog(dialog, tag);
            bindDialogToScopeContext(pageContext, dialog);
            return true;
        }

        logger.error(AndyLog.debugTest("⚠️showDialog() called with: scopeContext = [" + pageContext + "], dialog = [" + dialog + "], tag = [" + tag + "]"));
        return false;
    }

    private static void bindDialogToScopeContext(@NonNull PageContext pageContext, @NonNull BaseDialog dialog) {
        logger.debug("bindDialogToScopeContext() called with: scopeContext = [" + pageContext + "], dialog = [" + dialog + "]");
        pageContext.getHost().addTool(new DialogDismissPresenter(dialog));
    }

    /**
     * 一个 {@link PageContext} 是否能显示弹框
     */
    public static boolean isScopeActive(@Nullable PageContext scopeContext) {
        // A null context counts as inactive; otherwise the host's own isActive decides.
        return scopeContext != null && scopeContext.getHost().isActive();
    }

    public static boolean isActivityAlive(@Nullable Activity activity) {
        return !(activity == null || activity.isFinishing() || activity.isDestroyed());
    }



}
