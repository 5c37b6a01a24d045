// Stand-in for the payment SDK's payment request (billing SDK, not rebuilt).
package com.didi.unifiedPay.component.model;

import java.io.Serializable;

public class PayParam implements Serializable {

    public String outTradeId;
}
