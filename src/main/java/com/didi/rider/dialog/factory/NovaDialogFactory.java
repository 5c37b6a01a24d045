/*
 * Builds a non-cancelable RoundedDialogView from a rui DialogModel whose message passes through
 * HtmlHelper.fromHtml, with up to two text buttons. Button clicks dismiss the dialog and then call
 * the matching listener method; content clicks go straight to listener.onContentClick.
 */
package com.didi.rider.dialog.factory;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.didi.app.nova.skeleton.support.dialog.RoundedDialogView;
import com.didi.rider.dialog.listener.TwoButtonListener;
import com.didi.rider.util.ui.HtmlHelper;

import rui.widget.dialog.DialogModel;

public final class NovaDialogFactory {
    @SuppressLint("ParameterNumber")
    public static RoundedDialogView create(@NonNull Context context,
                                                         @NonNull String title,
                                                         @Nullable String message,
                                                         @Nullable String negativeText,
                                                         @Nullable String positiveText,
                                                         @NonNull TwoButtonListener listener) {
        final RoundedDialogView v2RoundedDialogView = new RoundedDialogView(context);
        v2RoundedDialogView.setCancelable(false);
        DialogModel content = new DialogModel();
        content.title = title;
        content.content = HtmlHelper.fromHtml(message);
        // The method reference is bound here, so a null listener fails at create time with a
        // NullPointerException rather than at click time.
        content.onContentClickListener = listener::onContentClick;

        if (!TextUtils.isEmpty(negativeText)) {
            // The negative button is added first with the grey text style; the positive button
            // uses the default text style.
            content.addButton(negativeText, RiderDialogStyle.getGreyButtonTextStyle(), v -> negativeClick(v2RoundedDialogView, listener, v));
        }

        if (!TextUtils.isEmpty(positiveText)) {
            content.addButton(positiveText, RiderDialogStyle.getDefaultButtonTextStyle(), v -> positiveClick(v2RoundedDialogView, listener, v));
        }
        v2RoundedDialogView.setContent(content);
        return v2RoundedDialogView;
    }

    /**
     * Dismisses first, then notifies; the listener is required, so no null check is made.
     */
    private static void negativeClick(RoundedDialogView v2RoundedDialogView,
                                      @NonNull TwoButtonListener listener, View v) {
        v2RoundedDialogView.dismiss();
        listener.onNegativeButtonClick(v);
    }

    private static void positiveClick(RoundedDialogView v2RoundedDialogView, @NonNull TwoButtonListener listener,
                                      View v) {
        v2RoundedDialogView.dismiss();
        listener.onPositiveButtonClick(v);
    }
}
