/*
 * Shows a two-button OCR confirmation dialog and sends each button press to a callback from the
 * caller. showOcrConfirmDialog builds two parallel lists, one of button texts and one of
 * listeners, so the listener at each index belongs to the text at the same index.
 * createButtonListener turns a button index into a listener that dismisses the dialog before
 * calling onOk or onCancel.
 */
package com.didi.payment.creditcard.global.ocr;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.didi.payment.base.dialog.GlobalAlertDialog;
import com.didi.payment.creditcard.R;

import java.util.ArrayList;
import java.util.List;

public class OcrDialogUtil {

    public interface Callback {
        public void onOk();
        public void onCancel();
    }

    public static void showOcrConfirmDialog(FragmentActivity activity, final Callback callback) {
        // Returns without showing anything when either argument is null, so the listeners built
        // below can call the callback without checking it.
        if (activity == null || callback == null) {
            return;
        }
        GlobalAlertDialog dialog = new GlobalAlertDialog();
        List<String> textList = new ArrayList<>();
        List<GlobalAlertDialog.OnBtnClickListener> btnListeners = new ArrayList<>();

        textList.add(activity.getString(R.string.one_payment_creditcard_global_ocr_confirm_dialog_positive_btn));
        // Index 0 maps to onOk and index 1 to onCancel; texts and listeners must be added in the
        // same order so each button gets its own listener.
        btnListeners.add(createButtonListener(0, callback));
        textList.add(activity.getString(R.string.one_payment_creditcard_global_ocr_confirm_dialog_negative_btn));
        btnListeners.add(createButtonListener(1, callback));
        dialog.setButtonTexts(textList);
        dialog.setButtonListeners(btnListeners);
        dialog.setMessage(activity.getString(R.string.one_payment_creditcard_global_ocr_confirm_dialog_content));
        dialog.show(activity.getSupportFragmentManager(), "ocrDialog");
    }

    private static GlobalAlertDialog.OnBtnClickListener createButtonListener(int btn, final Callback callback) {
        if (btn == 0) {
            return new GlobalAlertDialog.OnBtnClickListener() {
                @Override
                public void onBtnClick(DialogFragment fragment, int position) {
                    // Dismissing with state loss allowed avoids an exception when the click
                    // arrives after the activity saved its state, and the callback still runs.
                    fragment.dismissAllowingStateLoss();
                    callback.onOk();
                }
            };
        } else if (btn == 1 || btn == 2) {
            return new GlobalAlertDialog.OnBtnClickListener() {
                @Override
                public void onBtnClick(DialogFragment fragment, int position) {
                    fragment.dismissAllowingStateLoss();
                    callback.onCancel();
                }
            };
        }
        // Any index other than 0, 1 or 2 yields no listener.
        return null;
    }
}
