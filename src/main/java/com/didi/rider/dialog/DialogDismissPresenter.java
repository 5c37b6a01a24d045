/*
 * RiderDialogManager registers this as a host tool; when the CancelableTarget is cancelled, it
 * dismisses the dialog it wraps.
 */
package com.didi.rider.dialog;

import androidx.annotation.NonNull;

import com.didi.app.nova.skeleton.dialog.BaseDialog;
import com.didi.rider.base.cancel.CancelableTarget;

class DialogDismissPresenter extends CancelableTarget<BaseDialog> {

    DialogDismissPresenter(@NonNull BaseDialog target) {
        super(target);
    }

    @Override
    public void onCancel(@NonNull BaseDialog target) {
        target.dismiss();
    }
}
