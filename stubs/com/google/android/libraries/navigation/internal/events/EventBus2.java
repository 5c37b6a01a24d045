// Stand-in for the navigation library's event bus under its plain name: the mb.e bus, with post for b; a stopped bus drops posts until it starts again.
package com.google.android.libraries.navigation.internal.events;

public class EventBus2 extends com.google.android.libraries.navigation.internal.mb.e {
    private volatile boolean stopped;

    public void post(Object event) {
        if (!stopped) {
            b(event);
        }
    }

    public void start() {
        stopped = false;
    }

    public void stop() {
        stopped = true;
    }
}
