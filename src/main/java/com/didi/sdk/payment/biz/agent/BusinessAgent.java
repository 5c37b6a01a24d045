/*
 * One call: openSignPage receives the whole request as an EmptyMessage.
 */
package com.didi.sdk.payment.biz.agent;

/**
 * The host's agent: opens the PayPal sign page.
 */
public interface BusinessAgent {
    void openSignPage(EmptyMessage message);
}
