// Stand-in for the payment SDK's unsigning parameters (maker's code).
package com.didi.payment.paymethod.open.param;

public class CancelSignParam {
    public int channelId;
    public String email;
    public String cmbParam;
}
