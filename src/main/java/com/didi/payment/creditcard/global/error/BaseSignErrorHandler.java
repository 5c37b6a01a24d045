/*
 * Shows a card binding failure in a GlobalAlertDialog with the result's errMsg. buildButtons fills
 * the button titles and listeners, and subclasses override it to add their own choices. The
 * callback set through setCallback is kept for the subclasses' buttons.
 */
package com.didi.payment.creditcard.global.error;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.didi.payment.base.dialog.GlobalAlertDialog;
import com.didi.payment.creditcard.global.model.bean.SignResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a card binding failure's message in an alert; subclasses choose the buttons.
 */
public class BaseSignErrorHandler implements ISignErrorHandler {
    protected FragmentActivity activity;
    protected Callback callback;

    public BaseSignErrorHandler(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleSignError(@NonNull SignResult signResult) {
        List<String> titles = new ArrayList<>();
        List<GlobalAlertDialog.OnBtnClickListener> listeners = new ArrayList<>();
        // Titles and listeners are paired by index, so buildButtons must add to both lists
        // together.
        buildButtons(signResult, titles, listeners);
        GlobalAlertDialog dialog = new GlobalAlertDialog();
        dialog.setMessage(signResult.errMsg);
        dialog.setButtonTexts(titles);
        dialog.setButtonListeners(listeners);
        // activity must be a live FragmentActivity whose fragment manager can take the dialog.
        dialog.show(activity.getSupportFragmentManager(), "signErrorDialog");
    }

    @Override
    public void setCallback(Callback listener) {
        this.callback = listener;
    }

    protected void buildButtons(SignResult signResult, List<String> titles, List<GlobalAlertDialog.OnBtnClickListener> listeners) {
        // The default is a single OK button that only closes the dialog.
        titles.add(activity.getString(android.R.string.ok));
        listeners.add(this::dismiss);
    }

    private void dismiss(DialogFragment dialog, int which) {
        // Allowing state loss keeps a click after onSaveInstanceState from throwing.
        dialog.dismissAllowingStateLoss();
    }
}
