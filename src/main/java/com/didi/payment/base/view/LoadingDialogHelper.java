/*
 * Keeps at most one spinner dialog at a time, held in a static field.
 */
package com.didi.payment.base.view;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * A spinner dialog over the activity.
 */
public final class LoadingDialogHelper {

    private static Dialog dialog;

    public static void showLoading(Activity activity, int anchorId) {
        // Closes any dialog already shown, so two spinners never stack.
        dismissLoading();
        dialog = new Dialog(activity);
        dialog.setContentView(new ProgressBar(activity));
        // Not cancelable, so the back key does not close it; only dismissLoading does.
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void dismissLoading() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
