/*
 * A thin delegate over LoadingDialogHelper, so both share the same single dialog.
 */
package com.didi.payment.base.view;

import android.app.Activity;

/**
 * The same spinner dialog as LoadingDialogHelper.
 */
public final class LoadingView {

    public static void show(Activity activity, int anchorId, boolean cancelable) {
        LoadingDialogHelper.showLoading(activity, anchorId);
    }

    public static void dismiss() {
        LoadingDialogHelper.dismissLoading();
    }
}
