/*
 * Builds and shows non-cancelable alert dialogs on a FragmentActivity. showDialog and
 * showMultilineDialog build the same two-button dialog, the first adding an info icon. In both,
 * the positive button dismisses the dialog before calling the given listener, and the negative
 * button exists only for non-empty cancel text. showDialogItems takes three label-and-listener
 * pairs for the positive, neutral and negative buttons and passes the listeners through unwrapped.
 * Every method shows its dialog only while the activity is not finishing.
 */
package com.didi.unifylogin.base.view;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.util.StringUtils;
import com.didi.sdk.view.dialog.AlertController;
import com.didi.sdk.view.dialog.AlertDialogFragment;

public class BaseViewUtil {

    /**
     * Pairs a button label with the dialog listener that showDialogItems attaches to it unchanged.
     */
    public static class DialogItem {
        String btnStr;
        AlertDialogFragment.OnClickListener listener;

        public DialogItem(String btnStr, AlertDialogFragment.OnClickListener listener) {
            this.btnStr = btnStr;
            this.listener = listener;
        }
    }


    public static void showDialog(final FragmentActivity context, String title, String msg, String confirmText,
            String cancelText, final View.OnClickListener confirmListener,
            final View.OnClickListener cancelListener) {
        AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder(context)
                .setPositiveButtonDefault()
                .setIcon(AlertController.IconType.INFO)
                .setSupprtMullineTitle(true)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(confirmText, new AlertDialogFragment.OnClickListener() {
                    @Override
                    public void onClick(AlertDialogFragment dialog, View v) {
                        // Dismisses before forwarding, so a null listener just closes the dialog.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (confirmListener != null) {
                            confirmListener.onClick(v);
                        }
                    }

                });
        // An empty or missing cancel text leaves only the confirm button.
        if (!StringUtils.isEmpty(cancelText)) {
            builder.setNegativeButton(cancelText, new AlertDialogFragment.OnClickListener() {
                @Override
                public void onClick(AlertDialogFragment dialog, View v) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (cancelListener != null) {
                        cancelListener.onClick(v);
                    }
                }
            });
        }

        // While the activity is finishing, the built dialog is dropped without being shown.
        if (!context.isFinishing()) {
            builder.create().show(context.getSupportFragmentManager(), null);
        }
    }

    /**
     * The same dialog as showDialog but without the info icon; both allow multi-line titles.
     */
    public static void showMultilineDialog(final FragmentActivity context, String title, String msg,
            String confirmText, String cancelText, final View.OnClickListener confirmListener,
            final View.OnClickListener cancelListener) {
        AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder(context)
                .setPositiveButtonDefault()
                .setSupprtMullineTitle(true)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(confirmText, new AlertDialogFragment.OnClickListener() {
                    @Override
                    public void onClick(AlertDialogFragment dialog, View v) {
                        // Same dismiss-then-forward order as showDialog.
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (confirmListener != null) {
                            confirmListener.onClick(v);
                        }
                    }

                });
        if (!StringUtils.isEmpty(cancelText)) {
            builder.setNegativeButton(cancelText, new AlertDialogFragment.OnClickListener() {
                @Override
                public void onClick(AlertDialogFragment dialog, View v) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (cancelListener != null) {
                        cancelListener.onClick(v);
                    }
                }
            });
        }

        if (!context.isFinishing()) {
            builder.create().show(context.getSupportFragmentManager(), null);
        }
    }

    public static void showDialogItems(final FragmentActivity context, String title, String msg,
            DialogItem dialogItem1, DialogItem dialogItem2, DialogItem dialogItem3) {
        AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder(context)
                .setTitle(title)
                .setMessage(msg)
                .setCancelable(false);

        // All three items must be non-null, since each label and listener is read directly; item 1
        // is positive, 2 neutral, 3 negative.
        builder.setPositiveButton(dialogItem1.btnStr, dialogItem1.listener);
        builder.setNeutralButton(dialogItem2.btnStr, dialogItem2.listener);
        builder.setNegativeButton(dialogItem3.btnStr, dialogItem3.listener);

        builder.setPositiveButtonDefault()
                .hideDiverContentLine();
        AlertDialogFragment alertDialogFragment = builder.create();

        // As in the other methods, the dialog is built even when it is then not shown.
        if (!context.isFinishing()) {
            alertDialogFragment.show(context.getSupportFragmentManager(), null);
        }

    }

}
