/*
 * A dialog fragment built through its Builder. The builder writes the texts and listeners into the
 * fragment's fields, and create also copies the four texts into the arguments bundle.
 * onCreateDialog reads the texts back from the arguments and builds a platform AlertDialog, adding
 * a button only for each text that is not null. Button clicks go through onButton, which hands the
 * fragment and the clicked button view to the listener.
 */
package com.didi.unifylogin.utils.customview;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * The login steps' alert: a title, a message and a negative and a positive button, whose listeners
 * get the dialog and the button.
 */
public class LoginAlertDialogFragment extends DialogFragment {

    private String title;
    private String message;
    private String negativeText;
    private String positiveText;
    /**
     * The listeners live only in fields, not in the arguments, so they exist only on the instance
     * the builder set them on.
     */
    private OnClickListener negativeListener;
    private OnClickListener positiveListener;

    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_NEGATIVE_TEXT = "negativeText";
    private static final String ARG_POSITIVE_TEXT = "positiveText";

    public interface OnClickListener {
        void onClick(LoginAlertDialogFragment dialog, View v);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments take precedence over the fields; when the platform recreates the fragment from
        // saved state, they are the only source of the texts.
        Bundle args = getArguments();
        if (args != null) {
            title = args.getString(ARG_TITLE);
            message = args.getString(ARG_MESSAGE);
            negativeText = args.getString(ARG_NEGATIVE_TEXT);
            positiveText = args.getString(ARG_POSITIVE_TEXT);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setTitle(title).setMessage(message);
        // A null text leaves the button out entirely, even if a listener was set.
        if (negativeText != null) {
            // The lambda reads negativeListener at click time, so it uses the field's current
            // value.
            builder.setNegativeButton(negativeText, (dialog, which) -> onButton(dialog, which, negativeListener));
        }
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, (dialog, which) -> onButton(dialog, which, positiveListener));
        }
        return builder.create();
    }

    private void onButton(DialogInterface dialog, int which, OnClickListener listener) {
        if (listener != null) {
            // getButton maps which (BUTTON_NEGATIVE or BUTTON_POSITIVE) to its button view; the
            // cast holds because onCreateDialog always returns an AlertDialog.
            listener.onClick(this, ((AlertDialog) dialog).getButton(which));
        }
    }

    public static class Builder {
        private final LoginAlertDialogFragment fragment = new LoginAlertDialogFragment();

        /**
         * Creates the fragment up front; each setter writes straight into it and returns the
         * builder for chaining.
         */
        public Builder(Activity activity) {
        }

        public Builder setTitle(String title) {
            fragment.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            fragment.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            // Goes straight to DialogFragment rather than into the arguments.
            fragment.setCancelable(cancelable);
            return this;
        }

        public Builder setNegativeButton(String text, OnClickListener listener) {
            fragment.negativeText = text;
            fragment.negativeListener = listener;
            return this;
        }

        public Builder setPositiveButton(String text, OnClickListener listener) {
            fragment.positiveText = text;
            fragment.positiveListener = listener;
            return this;
        }

        public LoginAlertDialogFragment create() {
            Bundle args = new Bundle();
            args.putString(ARG_TITLE, fragment.title);
            args.putString(ARG_MESSAGE, fragment.message);
            args.putString(ARG_NEGATIVE_TEXT, fragment.negativeText);
            args.putString(ARG_POSITIVE_TEXT, fragment.positiveText);
            // Call create before showing the fragment, because setArguments fails once the
            // fragment's state has been saved.
            fragment.setArguments(args);
            return fragment;
        }
    }
}
