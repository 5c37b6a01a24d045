/*
 * Non-cancelable loading dialog that uses the rider_dialog_loading layout and the
 * RiderLoadingDialog style, owned by the Activity it was created with.
 */
package com.didi.rider.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import com.didi.foundation.sdk.log.LoggerFactory;
import com.didi.rider.R;
import com.didi.sdk.logging.Logger;

public class RiderLoadingDialog extends AppCompatDialog {

    private Logger logger = LoggerFactory.getLogger("RiderLoadingDialog");

    RiderLoadingDialog(@NonNull Context context) {
        super(context, R.style.RiderLoadingDialog);
        // The context must be an Activity, because it is cast to become the owner that dismiss
        // checks.
        setOwnerActivity((Activity) context);
    }

    @Override
    public void dismiss() {
        // Dismissing after the owner has finished or been destroyed is skipped and logged instead
        // of reaching the window.
        if (!RiderDialogManager.isActivityAlive(getOwnerActivity())) {
            logger.error("dismiss error: ownerActivity is inactive!");
            return;
        }

        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.rider_dialog_loading);
        setCancelable(false);
    }
}
