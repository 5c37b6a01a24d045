/*
 * Callback receiving error reports and tracked events as parsed records.
 */
package com.didi.rlab.uni_im_map.map;

public interface ReportListener {
    void onError(ErrorInfo event);
    void onEvent(EventInfo event);
}
