// Stand-in for the Adyen checkout SDK's component error (payment provider SDK, not available).
package com.adyen.checkout.components;

import com.adyen.checkout.core.exception.CheckoutException;

public class ComponentError {

    private final CheckoutException exception;

    public ComponentError(CheckoutException exception) {
        this.exception = exception;
    }

    public CheckoutException getException() {
        return exception;
    }
}
