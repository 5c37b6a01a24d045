/*
 * Base view contract shared by the card pages. Presenters call it to toast, to show or hide a
 * loading dialog, and to read a context for strings and RPC setup.
 */
package com.didi.payment.creditcard.global.contract;

import android.app.Activity;
import android.content.Context;

public interface CreditCardBaseContract {
    /**
     * What every card page shows: toasts, a loading dialog, and its activity and context.
     */
    interface IView {
        void showToast(String message);

        void showLoadingDialog(String message);

        void dismissLoadingDialog();

        Activity getActivity();

        Context getContext();
    }
}
