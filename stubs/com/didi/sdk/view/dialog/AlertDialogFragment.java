// Stand-in for the maker's UI kit alert dialog (maker's code, not available): a platform alert dialog
// with title, message and up to three buttons that call their listeners.
package com.didi.sdk.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;

public class AlertDialogFragment extends DialogFragment {

    private Builder builder;

    public interface OnClickListener {
        void onClick(AlertDialogFragment dialog, View view);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity())
                .setTitle(builder.title)
                .setMessage(builder.message);
        if (builder.positiveText != null) {
            dialog.setPositiveButton(builder.positiveText, null);
        }
        if (builder.negativeText != null) {
            dialog.setNegativeButton(builder.negativeText, null);
        }
        if (builder.neutralText != null) {
            dialog.setNeutralButton(builder.neutralText, null);
        }
        setCancelable(builder.cancelable);
        AlertDialog alertDialog = dialog.create();
        alertDialog.setOnShowListener(d -> {
            bind(alertDialog, DialogInterface.BUTTON_POSITIVE, builder.positiveListener);
            bind(alertDialog, DialogInterface.BUTTON_NEGATIVE, builder.negativeListener);
            bind(alertDialog, DialogInterface.BUTTON_NEUTRAL, builder.neutralListener);
        });
        return alertDialog;
    }

    private void bind(AlertDialog dialog, int which, OnClickListener listener) {
        View button = dialog.getButton(which);
        if (button != null) {
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(this, v);
                } else {
                    dismiss();
                }
            });
        }
    }

    public static class Builder {
        private CharSequence title;
        private CharSequence message;
        private boolean cancelable = true;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private CharSequence neutralText;
        private OnClickListener positiveListener;
        private OnClickListener negativeListener;
        private OnClickListener neutralListener;

        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(CharSequence message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setIcon(AlertController.IconType iconType) {
            return this;
        }

        public Builder setSupprtMullineTitle(boolean multiline) {
            return this;
        }

        public Builder setPositiveButtonDefault() {
            return this;
        }

        public Builder hideDiverContentLine() {
            return this;
        }

        public Builder setDefaultButtonTxtColor(int colorRes) {
            return this;
        }

        public Builder setPositiveButton(int textRes, OnClickListener listener) {
            return setPositiveButton(context.getText(textRes), listener);
        }

        public Builder setNegativeButton(int textRes, OnClickListener listener) {
            return setNegativeButton(context.getText(textRes), listener);
        }

        public Builder setPositiveButton(CharSequence text, OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence text, OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public Builder setNeutralButton(CharSequence text, OnClickListener listener) {
            neutralText = text;
            neutralListener = listener;
            return this;
        }

        public AlertDialogFragment create() {
            AlertDialogFragment fragment = new AlertDialogFragment();
            fragment.builder = this;
            return fragment;
        }
    }
}
