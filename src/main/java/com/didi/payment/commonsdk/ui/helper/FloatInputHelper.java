/*
 * Provides an Android InputFilter that limits an EditText to non-negative numbers with a set count
 * of decimal places. The editor calls filter on each edit: returning null keeps the typed text, an
 * empty string drops it, and any other text replaces it. That is how a typed dot or comma is
 * rewritten to the configured separator.
 */
package com.didi.payment.commonsdk.ui.helper;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * description: 用于设置EditText只可以输入正数(整数/小数)
 */
public class FloatInputHelper {
    public static String dotSeparator = ".";
    public static String commaSeparator = ",";

    public static class NumberDecimalInputFilter implements InputFilter {

        int DECIMAL_NUMBER_LENGTH_2 = 2;
        String decimalSeperator = dotSeparator;

        public NumberDecimalInputFilter(int decimalNumber, String seperator) {
            DECIMAL_NUMBER_LENGTH_2 = decimalNumber;
            decimalSeperator = seperator;

        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

            if (null == source) {
                return null;
            }
            // Input longer than one character, such as a paste, is passed through unchecked.
            if (source.length() > 1) {
                return null;
            }
            String reg = "01233456789," + ".";
            if (!reg.contains(String.valueOf(source))) {
                return "";
            }
            // A dot and a comma both count as the separator key.
            boolean hasSeperator = (commaSeparator.contentEquals(source)) || dotSeparator.contentEquals(source);
            String destStr = (null == dest) ? "" : dest.toString();

            if (DECIMAL_NUMBER_LENGTH_2 == 0 && hasSeperator) {
                return "";
            }

            if (hasSeperator && destStr.length() == 0) {
                // A separator typed into an empty field becomes "0" plus the separator, for
                // example "0.".
                return "0" + decimalSeperator;
            }

            int index = destStr.indexOf(decimalSeperator);

            if (hasSeperator) {
                if (index >= 0) {
                    return "";
                } else {
                    return decimalSeperator;
                }
            }

            //针对0
            if ("0".contentEquals(source) && "0".equals(destStr)) {
                return "";
            }

            // With 2 decimals and dest "1.23", the separator is at index 1 and dend is 4, giving
            // 3, so a third decimal digit is refused.
            if (destStr.contains(decimalSeperator) && (dend - destStr.indexOf(decimalSeperator)) >= DECIMAL_NUMBER_LENGTH_2 + 1) {
                return "";
            }
            return null;

        }
    }
}
