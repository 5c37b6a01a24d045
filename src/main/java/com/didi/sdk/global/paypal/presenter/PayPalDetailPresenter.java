/*
 * removeCard shows a loading dialog, then asks a fresh PayPalSignRepository, built on the view's
 * context, to cancel the sign for the given channel. Both callbacks dismiss the dialog before
 * doing anything else, so it never outlives the request. Anything short of errno 0, including a
 * network failure, ends in a toast instead of onCancelSignSuccess.
 */
package com.didi.sdk.global.paypal.presenter;

import com.didi.sdk.global.paypal.contract.PayPalDetailContract;
import com.didi.sdk.global.paypal.model.PayPalSignRepository;
import com.didi.sdk.global.paypal.model.bean.PayPalSignCancelResult;
import com.didichuxing.foundation.rpc.RpcService;

import java.io.IOException;

/**
 * Asks the payment gateway to unbind PayPal through PayPalSignRepository; the page hears success only
 * when the gateway answers errno 0.
 */
public class PayPalDetailPresenter implements PayPalDetailContract.Presenter {

    private final PayPalDetailContract.View view;

    public PayPalDetailPresenter(PayPalDetailContract.View view) {
        this.view = view;
    }

    @Override
    public void removeCard(int channelId) {
        view.showLoadingDialog(null);
        new PayPalSignRepository(view.getContext()).cancelSign(channelId, new RpcService.Callback<PayPalSignCancelResult>() {
            @Override
            public void onSuccess(PayPalSignCancelResult result) {
                view.dismissLoadingDialog();
                if (result != null && result.errno == 0) {
                    view.onCancelSignSuccess();
                } else {
                    // A null result shows a toast with null text; otherwise the text is errmsg,
                    // which may itself be null.
                    view.showToast(result == null ? null : result.errmsg);
                }
            }

            @Override
            public void onFailure(IOException e) {
                view.dismissLoadingDialog();
                // The IOException's message, possibly null, becomes the toast text.
                view.showToast(e.getMessage());
            }
        });
    }
}
