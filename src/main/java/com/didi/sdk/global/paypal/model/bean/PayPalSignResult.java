/*
 * Three plain string fields; any field left unset stays null.
 */
package com.didi.sdk.global.paypal.model.bean;

/**
 * The gateway's answer to signing PayPal: the pages to open for signing.
 */
public class PayPalSignResult {
    public String newSginUrl;
    public String backUrl;
    public String cancelUrl;
}
