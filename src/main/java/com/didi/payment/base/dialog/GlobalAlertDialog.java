/*
 * Builds a platform AlertDialog from a message and from parallel lists of button texts and
 * listeners, all set before the dialog is shown. Button i takes the positive, negative or neutral
 * slot in that order, and its listener receives the same index.
 */
package com.didi.payment.base.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The payment SDK's alert dialog: a platform alert with a message and up to three buttons.
 */
public class GlobalAlertDialog extends DialogFragment {

    public interface OnBtnClickListener {
        void onBtnClick(DialogFragment fragment, int position);
    }

    /**
     * The index into this array picks the slot: position 0 is positive, 1 is negative and 2 is
     * neutral.
     */
    private static final int[] BUTTONS = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL};

    private String message;
    private List<String> buttonTexts = new ArrayList<>();
    private List<OnBtnClickListener> buttonListeners = new ArrayList<>();

    public void setMessage(String message) {
        this.message = message;
    }

    public void setButtonTexts(List<String> texts) {
        buttonTexts = texts;
    }

    public void setButtonListeners(List<OnBtnClickListener> listeners) {
        buttonListeners = listeners;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog dialog = new AlertDialog.Builder(requireContext()).setMessage(message).create();
        // Texts beyond three are ignored. A text without a matching listener still shows a button
        // that only closes the dialog; for example, texts [OK, Cancel] with one listener give a
        // Cancel that does nothing else.
        for (int i = 0; i < buttonTexts.size() && i < BUTTONS.length; i++) {
            final int position = i;
            final OnBtnClickListener listener = i < buttonListeners.size() ? buttonListeners.get(i) : null;
            dialog.setButton(BUTTONS[i], buttonTexts.get(i), (d, which) -> {
                if (listener != null) {
                    // Passes this fragment rather than the dialog interface, so the listener works
                    // with the fragment.
                    listener.onBtnClick(this, position);
                }
            });
        }
        return dialog;
    }
}
