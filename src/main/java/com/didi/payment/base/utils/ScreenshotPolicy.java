/*
 * A fixed policy: isScreenshotAllowed always returns false and reads no setting.
 */
package com.didi.payment.base.utils;

/**
 * Whether the payment pages may be captured. They show card data, so they may not.
 */
public final class ScreenshotPolicy {

    private ScreenshotPolicy() {
    }

    public static boolean isScreenshotAllowed() {
        return false;
    }
}
