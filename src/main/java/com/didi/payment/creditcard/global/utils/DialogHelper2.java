/*
 * Builds and shows the card module's confirmation, failure and pay tip dialogs on an activity's
 * support fragment manager, each under the tag "tag". Methods that take l1 and l2 wrap them so
 * that a null listener is skipped. l1 goes with the positive or confirm choice and l2 with the
 * negative or cancel choice. After showing a dialog, each method posts a task 500 ms later on the
 * main looper. That task turns off cancel-on-touch-outside once the fragment's Dialog exists.
 */
package com.didi.payment.creditcard.global.utils;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.didi.payment.creditcard.R;
import com.didi.payment.creditcard.global.widget.UpdateConfirmDialog;
import com.didi.sdk.view.dialog.AlertController;
import com.didi.sdk.view.dialog.AlertDialogFragment;

public class DialogHelper2 {

    public static void showRemoveCardDialog(FragmentActivity activity, String message, final View.OnClickListener l1,
                                            final View.OnClickListener l2) {
        final AlertDialogFragment dialogFragment = new AlertDialogFragment.Builder(activity)
                .setMessage(message)
                .setIcon(AlertController.IconType.INFO)
                .setPositiveButtonDefault()
                .setDefaultButtonTxtColor(R.color.one_payment_creditcard_text_orange)
                .setNegativeButton(R.string.one_payment_creditcard_global_detail_page_dialog_remove_card_negative, new AlertDialogFragment.OnClickListener() {
                    @Override
                    public void onClick(AlertDialogFragment dialog, View which) {
                        // Dismisses before handing the click to the caller's listener, so the
                        // caller does not have to close the dialog itself.
                        dialog.dismiss();
                        if (l2 != null) {
                            l2.onClick(which);
                        }
                    }
                })
                .setPositiveButton(R.string.one_payment_creditcard_global_detail_page_dialog_remove_card_positive, new AlertDialogFragment.OnClickListener() {
                    @Override
                    public void onClick(AlertDialogFragment dialog, View which) {
                        dialog.dismiss();
                        if (l1 != null) {
                            l1.onClick(which);
                        }
                    }
                }).create();
        // show only commits a fragment transaction, so the Dialog does not exist yet at this point
        // and setCanceledOnTouchOutside cannot be called directly.
        dialogFragment.show(activity.getSupportFragmentManager(), "tag");
        // Posted 500 ms later so the Dialog has been created by then. If getDialog still returns
        // null, for example after a quick dismiss, nothing is changed.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialogFragment.getDialog() != null) {
                    dialogFragment.getDialog().setCanceledOnTouchOutside(false);
                }
            }
        }, 500);
    }

    /**
     * Same construction as showRemoveCardDialog, with the verify-confirm button texts.
     */
    public static void showVerifyConfirmDialog(FragmentActivity activity, String message, final View.OnClickListener l1,
                                               final View.OnClickListener l2) {
        final AlertDialogFragment dialogFragment = new AlertDialogFragment.Builder(activity)
                .setMessage(message)
                .setIcon(AlertController.IconType.INFO)
                .setPositiveButtonDefault()
                .setDefaultButtonTxtColor(R.color.one_payment_creditcard_text_orange)
                .setNegativeButton(R.string.one_payment_creditcard_global_verify_confirm_dialog_negative, new AlertDialogFragment.OnClickListener() {
                    @Override
                    public void onClick(AlertDialogFragment dialog, View which) {
                        dialog.dismiss();
                        if (l2 != null) {
                            l2.onClick(which);
                        }
                    }
                })
                .setPositiveButton(R.string.one_payment_creditcard_global_verify_confirm_dialog_positive, new AlertDialogFragment.OnClickListener() {
                    @Override
                    public void onClick(AlertDialogFragment dialog, View which) {
                        dialog.dismiss();
                        if (l1 != null) {
                            l1.onClick(which);
                        }
                    }
                }).create();
        dialogFragment.show(activity.getSupportFragmentManager(), "tag");
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialogFragment.getDialog() != null) {
                    dialogFragment.getDialog().setCanceledOnTouchOutside(false);
                }
            }
        }, 500);
    }

    public static void showVerifyFailureDialog(final FragmentActivity activity, String content, final View.OnClickListener l1,
                                               final View.OnClickListener l2) {
        // All three texts come from resources; only the content comes from the caller.
        String title = activity.getResources().getString(R.string.one_payment_creditcard_global_verify_failure_dialog_title);
        String negativeText = activity.getResources().getString(R.string.one_payment_creditcard_global_verify_failure_dialog_negative);
        String positiveText = activity.getResources().getString(R.string.one_payment_creditcard_global_verify_failure_dialog_positive);

        final VerticalOptionDialogFragment dialogFragment = new VerticalOptionDialogFragment();
        dialogFragment.setTitle(title);
        dialogFragment.setContent(content);
        // These wrappers do not dismiss, because VerticalOptionDialogFragment dismisses itself
        // before calling the listener it was given. Option 1 carries the positive text and l1, and
        // option 2 carries the negative text and l2.
        dialogFragment.setOption2(negativeText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (l2 != null) {
                    l2.onClick(v);
                }
            }
        });
        dialogFragment.setOption1(positiveText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (l1 != null) {
                    l1.onClick(v);
                }
            }
        });
        dialogFragment.show(activity.getSupportFragmentManager(), "tag");
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialogFragment.getDialog() != null) {
                    dialogFragment.getDialog().setCanceledOnTouchOutside(false);
                }
            }
        }, 500);
    }

    /**
     * Takes the fragment's own event listener instead of a pair of View.OnClickListener. The card
     * number, CVV and listener are all set on the fragment before show.
     */
    public static void showPayTipDialog(FragmentActivity activity, String cardNumber, String cvv, GlobalCreditPayTipDialogFragment.PayTipDialogEventListener onClickListener) {
        final GlobalCreditPayTipDialogFragment dialogFragment = new GlobalCreditPayTipDialogFragment();
        dialogFragment.setCardNumber(cardNumber);
        dialogFragment.setCvv(cvv);
        dialogFragment.setEventListener(onClickListener);
        dialogFragment.show(activity.getSupportFragmentManager(), "tag");
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialogFragment.getDialog() != null) {
                    dialogFragment.getDialog().setCanceledOnTouchOutside(false);
                }
            }
        }, 500);
    }

    /**
     * Unlike the other dialogs here, the title and both button texts come from the caller. An
     * empty text leaves that button without text or click handler in FailureGuideDialogFragment.
     */
    public static void showFailureGuideDialog(FragmentActivity activity, String title, String content,
                                              String positiveText, String negativeText,
                                              final View.OnClickListener l1, final View.OnClickListener l2) {
        final FailureGuideDialogFragment dialogFragment = new FailureGuideDialogFragment();
        dialogFragment.setTitle(title);
        dialogFragment.setContent(content);
        dialogFragment.setConfirmButton(positiveText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment's own button handler calls dismiss before reaching this wrapper.
                // The wrapper then dismisses again and calls l1.
                dialogFragment.dismiss();
                if (l1 != null) {
                    l1.onClick(v);
                }
            }
        });
        dialogFragment.setCancelButton(negativeText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogFragment.dismiss();
                if (l2 != null) {
                    l2.onClick(v);
                }
            }
        });
        dialogFragment.show(activity.getSupportFragmentManager(), "tag");
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialogFragment.getDialog() != null) {
                    dialogFragment.getDialog().setCanceledOnTouchOutside(false);
                }
            }
        }, 500);
    }

    /**
     * No texts are passed; only the confirm and cancel listeners are set.
     */
    public static void showConfirmDialog(FragmentActivity activity,
                                         final View.OnClickListener l1, final View.OnClickListener l2) {
        final UpdateConfirmDialog dialogFragment = new UpdateConfirmDialog();
        dialogFragment.setConfirmListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before handing the click to l1; the cancel wrapper below does the same
                // for l2.
                dialogFragment.dismiss();
                if (l1 != null) {
                    l1.onClick(v);
                }
            }
        });
        dialogFragment.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogFragment.dismiss();
                if (l2 != null) {
                    l2.onClick(v);
                }
            }
        });
        dialogFragment.show(activity.getSupportFragmentManager(), "tag");
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialogFragment.getDialog() != null) {
                    dialogFragment.getDialog().setCanceledOnTouchOutside(false);
                }
            }
        }, 500);
    }
}
