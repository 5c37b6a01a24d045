/*
 * Checks a password's length and its mix of characters in two separate methods.
 */
package com.didi.unifylogin.utils;

/**
 * Password rules: 8 to 20 characters (6 where a weak password is allowed), with letters and digits.
 */
public final class PasswordChecker {

    private static final int MIN_LENGTH = 8;
    private static final int WEAK_MIN_LENGTH = 6;
    private static final int MAX_LENGTH = 20;

    private PasswordChecker() {
    }

    /**
     * Reports the strict minimum of 8, even where the weak minimum of 6 applies.
     */
    public static int getMinLength() {
        return MIN_LENGTH;
    }

    public static boolean isValidLength(String password, boolean weakAllowed) {
        // A null password counts as length 0 and fails the lower bound. For example, 7 characters
        // pass only with weakAllowed, and 21 never pass.
        int length = password == null ? 0 : password.length();
        return length >= (weakAllowed ? WEAK_MIN_LENGTH : MIN_LENGTH) && length <= MAX_LENGTH;
    }

    public static boolean isValidFormat(String password) {
        // Requires at least one ASCII letter and one digit anywhere; other characters are allowed,
        // and null fails.
        return password != null && password.matches(".*[A-Za-z].*") && password.matches(".*[0-9].*");
    }
}
