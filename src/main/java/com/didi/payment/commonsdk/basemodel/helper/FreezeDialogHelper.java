/*
 * Shows an AlertDialog built from the freeze data's title, content and two button texts, and
 * reports whether it did.
 */
package com.didi.payment.commonsdk.basemodel.helper;

import android.app.Activity;
import android.app.AlertDialog;

import com.didi.payment.commonsdk.basemodel.account.AccountFreezeData;

/**
 * The freeze dialog: a platform alert with the freeze text and its two buttons; true when it was shown.
 */
public final class FreezeDialogHelper {

    public static boolean showDialog(Activity activity, AccountFreezeData data) {
        // A finishing activity can't host a new window, so nothing is shown and false is returned,
        // as for null input.
        if (activity == null || activity.isFinishing() || data == null) {
            return false;
        }
        // With null listeners each button just closes the dialog.
        new AlertDialog.Builder(activity).setTitle(data.title).setMessage(data.content)
                .setPositiveButton(data.btnPos, null).setNegativeButton(data.btnNeg, null).show();
        return true;
    }
}
