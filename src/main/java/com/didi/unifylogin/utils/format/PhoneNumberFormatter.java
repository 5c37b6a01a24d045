/*
 * Provides two separate conversions of a phone number: normalize strips everything but digits from
 * input, and format groups an eleven-digit number for display.
 */
package com.didi.unifylogin.utils.format;

/**
 * Phone number display: an eleven-digit number in groups of 3, 4 and 4, any other as given; a typed number
 * without separators.
 */
public final class PhoneNumberFormatter {

    /** The number as typed without its separators: digits, and a leading plus. */
    public static String normalize(String phone) {
        if (phone == null) {
            return "";
        }
        String digits = phone.replaceAll("[^0-9]", "");
        // Every non-digit is removed first, then a plus is restored only if the trimmed input
        // began with one; for example, " +55 (11) 9" gives "+55119".
        return phone.trim().startsWith("+") ? "+" + digits : digits;
    }

    public static String format(String phone) {
        if (phone == null) {
            return "";
        }
        // Only exactly 11 digits are grouped, so 13812345678 becomes "138 1234 5678"; a leading
        // plus or any space leaves the text unchanged.
        if (phone.length() == 11 && phone.chars().allMatch(Character::isDigit)) {
            return phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7);
        }
        return phone;
    }
}
