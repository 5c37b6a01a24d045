/*
 * Receives an event name and its string payload, as decoded by ChannelBinder.
 */
package com.didi.rlab.uni_foundation.e;

public interface EventCallback {

    void onEvent(String eventName, String data);
}
