/*
 * Receives, as a long, the time value carried by the clock channel's updateServerTime message.
 */
package com.didi.rlab.uni_business.clock;

public interface ServerTimeListener {


    void setServerTime(long time);
}
