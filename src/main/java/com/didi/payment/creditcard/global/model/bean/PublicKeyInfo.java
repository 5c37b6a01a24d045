/*
 * CardAddPresenter keeps publicKey only when errNo is 0 and the key is non-empty; otherwise any
 * earlier key stays.
 */
package com.didi.payment.creditcard.global.model.bean;

/**
 * The payment gateway's answer with the channel's public key.
 */
public class PublicKeyInfo {
    public int errNo;
    public String errMsg;
    /** The channel's RSA public key, Base64 of its X.509 encoding. */
    public String publicKey;
}
