/*
 * Static builders for non-cancelable RiderRoundedCardView dialogs with one or two buttons. Each
 * builder fills a DialogContent, attaches it and returns the dialog unshown. Every button click
 * first dismisses the dialog and then passes the clicked view to the listener, if one was given.
 */
package com.didi.rider.dialog.factory;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.rider.dialog.RiderRoundedCardView;
import com.didi.rider.dialog.base.DialogButton;
import com.didi.rider.dialog.base.DialogContent;
import com.didi.rider.dialog.listener.SingleButtonListener;
import com.didi.rider.dialog.listener.TwoButtonListener;

public final class DialogFactory {

    @SuppressLint("ParameterNumber")
    public static RiderRoundedCardView createSingleButton(@NonNull Context context,
                                                          @NonNull CharSequence title,
                                                          @Nullable CharSequence message,
                                                          @Nullable View customView,
                                                          @NonNull CharSequence confirmText,
                                                          @Nullable SingleButtonListener listener) {
        // The dialog is created before the content so the button lambdas can capture it.
        final RiderRoundedCardView dialog = new RiderRoundedCardView(context);
        // Not cancelable, so closing depends on the button handlers calling dismiss.
        dialog.setCancelable(false);
        final DialogContent content = new DialogContent();
        content.title = title;
        content.message = message;
        content.customView = customView;
        // The single button uses the confirm id and the default style's main button style.
        content.addButton(DialogButton.getConfirmId(), confirmText, RiderDialogStyle.getDefaultButtonStyle(), v -> onSinglePositiveClick(dialog, listener, v));
        dialog.setContent(content);
        return dialog;
    }

    /**
     * Dismisses before the callback, so the listener runs with the dialog already dismissed; with
     * a null listener the click only dismisses.
     */
    private static void onSinglePositiveClick(RiderRoundedCardView dialog, @Nullable SingleButtonListener listener, View v) {
        dialog.dismiss();
        if (listener != null) {
            listener.onPositiveButtonClick(v);
        }
    }

    @SuppressLint("ParameterNumber")
    public static RiderRoundedCardView createTwoButton(@NonNull Context context,
                                                       @NonNull CharSequence title,
                                                       @Nullable CharSequence message,
                                                       @Nullable View customView,
                                                       @Nullable CharSequence cancelText,
                                                       @Nullable CharSequence confirmText,
                                                       @Nullable TwoButtonListener listener) {
        final RiderRoundedCardView dialog = new RiderRoundedCardView(context);
        dialog.setCancelable(false);

        final DialogContent content = new DialogContent();
        content.title = title;
        content.message = message;
        content.customView = customView;

        // The cancel button is added first, so it sits before confirm in the row; if both texts
        // are empty no buttons are added.
        if (!TextUtils.isEmpty(cancelText)) {
            content.addButton(DialogButton.getCancelId(), cancelText, RiderDialogStyle.getDefaultStyle().getGhostStyle(), v -> onNegativeClick(dialog, listener, v));
        }

        if (!TextUtils.isEmpty(confirmText)) {
            // Confirm uses the default style's main button style, while cancel uses its ghost
            // style.
            content.addButton(DialogButton.getConfirmId(), confirmText, RiderDialogStyle.getDefaultStyle().getButtonStyle(), v -> onPositiveClick(dialog, listener, v));
        }
        dialog.setContent(content);
        return dialog;
    }

    /**
     * Same dismiss-then-notify order as the positive handler.
     */
    private static void onNegativeClick(RiderRoundedCardView dialog, @Nullable TwoButtonListener listener, View v) {
        dialog.dismiss();
        if (listener != null) {
            listener.onNegativeButtonClick(v);
        }
    }

    private static void onPositiveClick(RiderRoundedCardView dialog, @Nullable TwoButtonListener listener, View v) {
        dialog.dismiss();
        if (listener != null) {
            listener.onPositiveButtonClick(v);
        }
    }
}
