// Stand-in for the Adyen checkout SDK's exception (payment provider SDK, not available).
package com.adyen.checkout.core.exception;

public class CheckoutException extends RuntimeException {

    public CheckoutException(String message) {
        super(message);
    }
}
