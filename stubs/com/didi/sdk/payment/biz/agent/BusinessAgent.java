// Stand-in for the payment SDK's host agent (maker's code): the host opens the PayPal sign page.
package com.didi.sdk.payment.biz.agent;

public interface BusinessAgent {
    void openSignPage(EmptyMessage message);
}
