/*
 * Serializable holder of a bill's outTradeId pay parameter.
 */
package com.didi.unifiedPay.component.model;

import java.io.Serializable;

/**
 * A bill's pay parameters.
 */
public class PayParam implements Serializable {
    public String outTradeId;
}
