/*
 * Inputs for cancelling a signing: channel id, email and cmbParam.
 */
package com.didi.payment.paymethod.open.param;

public class CancelSignParam {
    public int channelId;
    public String email;
    public String cmbParam;
}
