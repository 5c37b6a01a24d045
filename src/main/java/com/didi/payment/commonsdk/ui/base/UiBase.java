package com.didi.payment.commonsdk.ui.base;

/**
 * description: Base UI
 */
public class UiBase {

    /**
     * There is no state to set up, so this does nothing.
     */
    public UiBase() {
    }

}
