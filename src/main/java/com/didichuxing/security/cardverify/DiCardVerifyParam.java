package com.didichuxing.security.cardverify;

/**
 * What a card verification is started with; it travels to the verification page as JSON.
 */
public class DiCardVerifyParam {
}
