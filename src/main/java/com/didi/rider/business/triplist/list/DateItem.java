/*
 * List item carrying the header text that DateBinder shows; of keeps only the display string,
 * which getDate returns.
 */
package com.didi.rider.business.triplist.list;

import com.didi.app.nova.support.view.recyclerview.item.PinnableItem;

public final class DateItem implements PinnableItem {
    private String date;

    private DateItem(String date) {
        this.date = date;
    }

    public static DateItem of(long dateKey, String date) {
        return new DateItem(date);
    }

    String getDate() {
        return date;
    }
}
