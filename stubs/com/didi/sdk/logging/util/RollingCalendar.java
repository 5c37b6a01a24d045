// Stand-in for the logging SDK's rolling calendar (maker's code, not available): one period a day.
package com.didi.sdk.logging.util;

import java.util.Calendar;
import java.util.Date;

public class RollingCalendar {

    private static long dayStart(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** Day boundaries crossed from start to end. */
    public long periodsBetween(long start, long end) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(dayStart(start));
        long periods = 0;
        long last = dayStart(end);
        while (c.getTimeInMillis() < last) {
            c.add(Calendar.DAY_OF_MONTH, 1);
            periods++;
        }
        return periods;
    }

    public Date offsetDate(Date date, int days) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTime();
    }

    public long nextPeriodStart(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(dayStart(date.getTime()));
        c.add(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis();
    }
}
