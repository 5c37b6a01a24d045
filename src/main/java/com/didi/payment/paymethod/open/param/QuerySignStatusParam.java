/*
 * Inputs for a signing status query: channel id and cmbParam.
 */
package com.didi.payment.paymethod.open.param;

public class QuerySignStatusParam {
    public int channelId;
    public String cmbParam;
}
