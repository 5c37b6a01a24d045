// Stand-in for the payment SDK's signing status query parameters (maker's code).
package com.didi.payment.paymethod.open.param;

public class QuerySignStatusParam {
    public int channelId;
    public String cmbParam;
}
