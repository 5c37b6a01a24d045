// Stand-in for the payment SDK's signing parameters (maker's code).
package com.didi.payment.paymethod.open.param;

public class SignParam {
    public int channelId;
    public int bindType;
}
