/*
 * Inputs for a signing: the channel to sign and its bind type.
 */
package com.didi.payment.paymethod.open.param;

public class SignParam {
    public int channelId;
    public int bindType;
}
