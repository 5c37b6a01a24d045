// Stand-in for the payment SDK's PayPal detail contract (maker's code): the removal call and its outcome.
package com.didi.sdk.global.paypal.contract;

import com.didi.payment.creditcard.global.contract.CreditCardBaseContract;

public interface PayPalDetailContract {
    interface View extends CreditCardBaseContract.IView {
        void onCancelSignSuccess();
    }

    interface Presenter {
        void removeCard(int channelId);
    }
}
