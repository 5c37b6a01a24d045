/*
 * Pairs a view and a presenter for card detail: the presenter takes update, remove and check
 * requests keyed by card type and number, and the view reports cancel success and shows dialogs.
 */
package com.didi.payment.creditcard.global.contract;

import androidx.fragment.app.FragmentActivity;

public interface CreditCardDetailContract {
    interface IView extends CreditCardBaseContract.IView {
        void onCancelSignSuccess();

        void showCancelSignConfirmDialog();

        void showInvalidCancelDialog(String message);

        /**
         * All six arguments are plain strings, so callers must keep the order of title, messages,
         * button labels and card URL exactly as declared.
         */
        void showPayTipDialog(String title, String tipMsgBot, String allowBtn, String reuseBtn, String recommend, String cardUrl);
    }

    interface IPresenter {
        void updateCard(FragmentActivity activity, String cardNo);

        void removeCard(int cardTypeInt, String cardNo);

        void checkCard(int cardTypeInt, String cardNo);
    }
}
