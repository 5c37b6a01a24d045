// Stand-in for the pay SDK's bill parameters (maker's code, not available): the fields the app sets.
package com.didi.unifiedPay.component.model;

import java.io.Serializable;

public class PayParam implements Serializable {
    public String outTradeId;
}
