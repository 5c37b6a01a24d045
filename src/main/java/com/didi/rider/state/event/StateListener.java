package com.didi.rider.state.event;

/**
 * Concrete class with empty defaults, so subclasses override only the transitions they need.
 */
public class StateListener {

    /**
     * Rider go online.
     */
    public void onStateOnline() {
    }

    /**
     * Rider go offline.
     */
    public void onStateOffline() {
    }

}
