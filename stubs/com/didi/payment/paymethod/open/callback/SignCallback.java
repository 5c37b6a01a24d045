// Stand-in for the payment SDK's signing callback (maker's code): the outcome of a signing, 0 for signed.
package com.didi.payment.paymethod.open.callback;

public interface SignCallback {
    void onSignResult(int code, String message);
}
