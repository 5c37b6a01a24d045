// Stand-in for the payment SDK's signing status callback (maker's code): 1 for signed, 0 for not signed.
package com.didi.payment.paymethod.open.callback;

public interface SignStatusCallback {
    void onStatus(int status, String message);
}
