/*
 * PayPalDetailPresenter drives removeCard and reports back through View. View also inherits the
 * loading and toast calls the presenter uses from CreditCardBaseContract.IView.
 */
package com.didi.sdk.global.paypal.contract;

import com.didi.payment.creditcard.global.contract.CreditCardBaseContract;

/**
 * The PayPal detail page's contract: the removal call and its outcome.
 */
public interface PayPalDetailContract {
    interface View extends CreditCardBaseContract.IView {
        void onCancelSignSuccess();
    }

    interface Presenter {
        void removeCard(int channelId);
    }
}
