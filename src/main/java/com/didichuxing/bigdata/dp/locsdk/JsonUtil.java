/*
 * Hand-built JSON pieces: escape wraps a string in quotes and escapes it character by character,
 * and formatDouble renders a number without trailing zeros or exponent notation.
 */
package com.didichuxing.bigdata.dp.locsdk;

import java.util.Locale;

/**
 * Builds pieces of the JSON that the location records write by hand.
 */
public final class JsonUtil {
    private JsonUtil() {
    }

    /** The string as a quoted JSON string; null becomes an empty one. */
    public static String escape(String value) {
        if (value == null) {
            return "\"\"";
        }
        StringBuilder sb = new StringBuilder(value.length() + 2).append('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '"':
                    sb.append("\\\"");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                default:
                    if (c < 0x20) {
                        sb.append(String.format(Locale.US, "\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.append('"').toString();
    }

    /** The number with at most the given decimals, trailing zeros dropped. */
    public static String formatDouble(double value, int decimals) {
        // BigDecimal(double) takes the exact binary value before rounding, e.g. 0.125 with 2
        // decimals rounds HALF_UP to 0.13; toPlainString keeps 100 as "100" after
        // stripTrailingZeros.
        return new java.math.BigDecimal(value).setScale(decimals, java.math.RoundingMode.HALF_UP)
                .stripTrailingZeros().toPlainString();
    }
}
