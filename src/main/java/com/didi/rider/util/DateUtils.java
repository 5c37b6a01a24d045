/*
 * Tells whether a millisecond timestamp falls on today's date by formatting both it and the
 * current time with one pattern and comparing the text.
 */
package com.didi.rider.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateUtils {

    public static boolean isToday(long date) {
        return isSameDateWithFormat(date, "yyyy-MM-dd");
    }

    /**
     * Both values use the device's default time zone, so only the local calendar day matters,
     * never the time of day.
     */
    private static boolean isSameDateWithFormat(long date, String format) {
        Date dateParam = new Date(date);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        String dateParamString = simpleDateFormat.format(dateParam);
        String currentDateString = simpleDateFormat.format(new Date());
        return dateParamString.equals(currentDateString);
    }

}
