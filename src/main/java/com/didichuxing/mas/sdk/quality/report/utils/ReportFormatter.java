/*
 * Turns dates and free text into strings for a report; a null input becomes an empty string in
 * both methods.
 */
package com.didichuxing.mas.sdk.quality.report.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Text of the values that go into a report.
 */
public final class ReportFormatter {

    public static String format(Date date) {
        // A new SimpleDateFormat is made per call, so no formatter state is shared between
        // threads; Locale.US fixes the digits and separators.
        return date == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(date);
    }

    /** The text on one line, as a report's lines are split on line breaks. */
    public static String format(String text) {
        return text == null ? "" : text.replace('\n', ' ').replace('\r', ' ');
    }
}
