// Stand-in for the card SDK's PublicKeyInfo answer (payment gateway, not available): the payment services name it.
package com.didi.payment.creditcard.global.model.bean;

public class PublicKeyInfo {
}
