// Stand-in for the card SDK's PublicKeyInfo answer (payment gateway, not available).
package com.didi.payment.creditcard.global.model.bean;

public class PublicKeyInfo {
    public int errNo;
    public String errMsg;
    /** The channel's RSA public key, Base64 of its X.509 encoding. */
    public String publicKey;
}
