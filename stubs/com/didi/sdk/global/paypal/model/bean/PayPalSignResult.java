// Stand-in for the PayPal signing answer (payment gateway, not available): the pages to open for signing.
package com.didi.sdk.global.paypal.model.bean;

public class PayPalSignResult {
    public String newSginUrl;
    public String backUrl;
    public String cancelUrl;
}
