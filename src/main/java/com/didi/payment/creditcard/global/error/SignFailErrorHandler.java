/*
 * Supplies the dialog buttons for a failed bind by overriding buildButtons from the base handler,
 * filling the titles and listeners lists in parallel. Each of the two buttons dismisses the
 * dialog, reports an event code with the same SignResult to the inherited callback, then logs a
 * tracking event carrying errNo. Code 1 goes with the first title and code 0 with the second.
 */
package com.didi.payment.creditcard.global.error;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.didi.payment.base.dialog.GlobalAlertDialog;
import com.didi.payment.creditcard.R;
import com.didi.payment.creditcard.global.model.bean.SignResult;
import com.didi.payment.creditcard.global.omega.CreditCardTracker;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 绑卡失败错误处理
 */
public class SignFailErrorHandler extends BaseSignErrorHandler {

    public SignFailErrorHandler(FragmentActivity activity) {
        super(activity);
    }

    /**
     * Each title is added just before its listener, so index i in titles matches index i in
     * listeners. Moving one add without its partner would attach a label to the wrong action.
     */
    @Override
    protected void buildButtons(SignResult signResult, List<String> titles, List<GlobalAlertDialog.OnBtnClickListener> listeners) {
        titles.add(activity.getString(R.string.one_payment_creditcard_global_sign_fail_enter_homepage));
        listeners.add(new GlobalAlertDialog.OnBtnClickListener() {
            @Override
            public void onBtnClick(DialogFragment dialog, int which) {
                // Dismissing with state loss allowed keeps a click that arrives after the activity
                // saved its state from throwing.
                dialog.dismissAllowingStateLoss();
                // 1: enter homepage
                callback.onResult(1, signResult);
                // The callback has already run before tracking starts, so a failure while building
                // or sending the event does not stop the result from being reported.
                Map<String, Object> params = new HashMap<>();
                params.put("errNo", signResult.errNo);
                CreditCardTracker.trackEventWithParams(activity, "gp_orangebutton_ck", params);
            }
        });
        titles.add(activity.getString(R.string.one_payment_creditcard_global_sign_fail_try_again));
        listeners.add(new GlobalAlertDialog.OnBtnClickListener() {
            @Override
            public void onBtnClick(DialogFragment dialog, int which) {
                // Same order as the first button: dismiss, report event 0, then track the error
                // number under a different event name.
                dialog.dismissAllowingStateLoss();
                // 0: try again
                callback.onResult(0, signResult);
                Map<String, Object> params = new HashMap<>();
                params.put("errNo", signResult.errNo);
                CreditCardTracker.trackEventWithParams(activity, "gp_graybutton_ck", params);
            }
        });

    }
}
