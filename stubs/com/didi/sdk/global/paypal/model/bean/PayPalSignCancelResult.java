// Stand-in for the PayPal unbinding answer (payment gateway, not available).
package com.didi.sdk.global.paypal.model.bean;

public class PayPalSignCancelResult {
}
