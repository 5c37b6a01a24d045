/*
 * Strips every character that is neither a word character nor whitespace.
 */
package com.didi.payment.creditcard.global.utils;

public class PunctuationStripper {

    /**
     * 去除标点符号
     */
    public static String removePunctuation(String input) {
        return input.replaceAll("[^\\w\\s]", "");
    }
}
