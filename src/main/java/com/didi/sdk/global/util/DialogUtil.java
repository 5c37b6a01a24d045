/*
 * showConfirmDialog creates the buttons with no listeners and binds its own in the show listener,
 * because getButton returns null until the dialog is shown. A back press cancels the dialog
 * without calling either listener.
 */
package com.didi.sdk.global.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

/**
 * A platform confirm dialog whose buttons call their listeners.
 */
public final class DialogUtil {

    public static void showConfirmDialog(Activity activity, String content, View.OnClickListener onConfirm,
                                         View.OnClickListener onCancel) {
        AlertDialog dialog = new AlertDialog.Builder(activity).setMessage(content)
                .setPositiveButton(android.R.string.ok, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.setOnShowListener(d -> {
            bind(dialog, DialogInterface.BUTTON_POSITIVE, onConfirm);
            bind(dialog, DialogInterface.BUTTON_NEGATIVE, onCancel);
        });
        dialog.show();
    }

    private static void bind(AlertDialog dialog, int which, View.OnClickListener listener) {
        dialog.getButton(which).setOnClickListener(v -> {
            // A click listener set this way replaces AlertDialog's own dismissing one, so the
            // dialog is dismissed here, before the caller's listener runs; a null listener only
            // dismisses.
            dialog.dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
        });
    }
}
