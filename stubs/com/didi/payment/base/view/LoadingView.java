// Stand-in for the payment base SDK's loading view (maker's code): the same spinner dialog as LoadingDialogHelper.
package com.didi.payment.base.view;

import android.app.Activity;

public final class LoadingView {

    public static void show(Activity activity, int anchorId, boolean cancelable) {
        LoadingDialogHelper.showLoading(activity, anchorId);
    }

    public static void dismiss() {
        LoadingDialogHelper.dismissLoading();
    }
}
