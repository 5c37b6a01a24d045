/*
 * Receives a signing's outcome code with a message to show.
 */
package com.didi.payment.paymethod.open.callback;

/**
 * The outcome of a signing, 0 for signed.
 */
public interface SignCallback {
    void onSignResult(int code, String message);
}
