/*
 * Stores the TimeStamp holding the stop time of the last message sync.
 */
package com.didi.rider.data.message;

import com.didi.rider.base.RiderBaseStorage;
import com.didi.rider.business.message.TimeStamp;

class TimeStampStorage extends RiderBaseStorage<TimeStamp> {
    TimeStampStorage() {
        super(TimeStamp.class);
    }
}
