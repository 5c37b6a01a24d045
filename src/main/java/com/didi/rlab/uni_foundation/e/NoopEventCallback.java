/*
 * EventCallback that ignores every event it receives.
 */
package com.didi.rlab.uni_foundation.e;

public class NoopEventCallback implements EventCallback {
    @Override
    public void onEvent(String eventName, String data) {

    }
}
