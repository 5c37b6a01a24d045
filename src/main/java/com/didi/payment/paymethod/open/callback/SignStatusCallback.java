/*
 * Receives a status code from a cancel or a query, with a message.
 */
package com.didi.payment.paymethod.open.callback;

/**
 * A signing status: 1 for signed, 0 for not signed.
 */
public interface SignStatusCallback {
    void onStatus(int status, String message);
}
