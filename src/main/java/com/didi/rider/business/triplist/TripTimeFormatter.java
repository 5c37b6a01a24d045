/*
 * Appends a delivery time window, built from second-based timestamps, to a caller's builder. The
 * start part is added only when its timestamp is positive, and the end date is printed only when
 * it differs from the start date.
 */
package com.didi.rider.business.triplist;

import com.didi.foundation.sdk.mlocale.DateStyle;
import com.didi.foundation.sdk.mlocale.TimeStyle;
import com.didi.rider.net.entity.TimeEntity;
import com.didi.rider.util.LocalizationHelper;

public final class TripTimeFormatter {

    public static StringBuilder formatTimeRange(StringBuilder builder, TimeEntity deliveryStart, TimeEntity deliveryEnd) {
        String startDate = "";
        // A start timestamp of zero or below means no start, and startDate then stays empty.
        if (deliveryStart.timestamp > 0) {
            startDate = LocalizationHelper.formatDateBySeconds(deliveryStart.timestamp,
                DateStyle.DATE_DD_MM_YYYY,
                TimeStyle.NONE,
                true);
        }
        String endDate = LocalizationHelper.formatDateBySeconds(deliveryEnd.timestamp,
            DateStyle.DATE_DD_MM_YYYY,
            TimeStyle.NONE,
            true);

        // With a start, the text is start date, start time, " ~ ", then the end time, with the end
        // date inserted only on a different day.
        if (deliveryStart.timestamp > 0) {
            builder.append(startDate);
            builder.append(" ");
            builder.append(LocalizationHelper.formatDateBySeconds(deliveryStart.timestamp,
                DateStyle.NONE, TimeStyle.TIME_HH_MM, true));
            builder.append(" ~ ");

            // The dates are compared as formatted strings, so a same-day window yields only the
            // start date followed by the two times.
            if (!startDate.equals(endDate)) {
                builder.append(endDate);
                builder.append(" ");
            }
        } else {
            // With no start, the output is just the end date and end time.
            builder.append(endDate);
            builder.append(" ");
        }
        builder.append(LocalizationHelper.formatDateBySeconds(deliveryEnd.timestamp,
            DateStyle.NONE,
            TimeStyle.TIME_HH_MM,
            true));
        // Returns the same builder, which is not cleared, so calls can be chained onto existing
        // text.
        return builder;
    }
}
