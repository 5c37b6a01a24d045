/*
 * Holds a fixed switch: isEnabled always returns true and reads no configuration.
 */
package com.didi.payment.base.utils;

/**
 * Switches of the payment base SDK.
 */
public final class PayBaseUtils {

    private PayBaseUtils() {
    }

    /** The card number field's cursor placement on its own re-entrant change; on. */
    public static boolean isEnabled() {
        return true;
    }
}
