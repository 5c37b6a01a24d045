/*
 * isLegal joins the two checks: 13 to 19 characters and a passing Luhn digit.
 */
package com.didi.payment.creditcard.base.util;

/**
 * Card number rules: the length range and the Luhn check digit.
 */
public class CardNumberRules {

    public static boolean isLengthInRange(String number, int min, int max) {
        return number != null && number.length() >= min && number.length() <= max;
    }

    /** The Luhn check: from the right, every second digit doubled (less 9 above 9); the sum ends in 0. */
    public static boolean isValid(String number) {
        // Only ASCII digits pass, so spaces or dashes must be stripped first, e.g. with
        // CardBinParser.parse.
        if (number == null || !number.matches("[0-9]+")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < number.length(); i++) {
            int digit = number.charAt(number.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                // Doubling 7 gives 14, counted as 5; doubling 4 gives 8. Example: 4111111111111111
                // sums to 30, so it passes.
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    public static boolean isLegal(String number) {
        // Length is checked first, so a 12-digit number fails even when its Luhn sum is right.
        return isLengthInRange(number, 13, 19) && isValid(number);
    }
}
