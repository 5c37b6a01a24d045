/*
 * Turns an activity result into a call on a single payment callback. The host activity forwards
 * every onActivityResult here, and the callback is swapped or cleared through setCallback.
 */
package com.didi.rider.base;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.didi.rider.app.sdk.payment.RiderPaymentHelper;

public class PaymentResultHandler {

    private RiderPaymentHelper.PaymentCallback paymentCallback;

    public void setCallback(RiderPaymentHelper.PaymentCallback paymentCallback) {
        this.paymentCallback = paymentCallback;
    }

    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only request code 101 with RESULT_OK is handled; cancelled or other results are ignored.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            dispatchResult(data);
        }
    }

    private void dispatchResult(@Nullable Intent data) {
        // A null intent or an unset callback drops the result silently.
        if (data == null) return;
        if (paymentCallback == null) return;
        // A missing "code" extra defaults to 3, which reports failure; values other than 1, 2 or 3
        // match no case and invoke nothing.
        int resultCode = data.getIntExtra("code", 3);
        switch (resultCode) {
            case 1:
                paymentCallback.onSuccess();
                break;
            case 2:
                paymentCallback.onCancel();
                break;
            case 3:
                paymentCallback.onFailed();
                break;
        }
    }
}
