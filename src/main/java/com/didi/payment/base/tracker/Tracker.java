/*
 * Sends an analytics event by id, with or without custom parameters.
 */
package com.didi.payment.base.tracker;

import java.util.Map;

public interface Tracker {

    void track(String eventId, Map<String, Object> customParamsMap);

    void track(String eventId);

}
