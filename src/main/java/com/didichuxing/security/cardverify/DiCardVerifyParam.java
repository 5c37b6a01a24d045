/*
 * Plain public fields with no checks: unset strings stay null and requestCode stays 0.
 */
package com.didichuxing.security.cardverify;

/**
 * What a card verification is started with: the card and the request code of the caller that asks
 * for it; it travels to the verification page as JSON.
 */
public class DiCardVerifyParam {
    public String cardNo;
    public String cardIndex;
    public int requestCode;
}
