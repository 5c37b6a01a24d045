// Stand-in for the face SDK's event bus (maker's code, not available): one Otto bus for the SDK's pages, posting on the
// main thread.
package com.didichuxing.dfbasesdk.utils;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

public final class BusUtils {
    private static final Bus BUS = new Bus(ThreadEnforcer.MAIN);

    private BusUtils() {
    }

    public static void register(Object subscriber) {
        BUS.register(subscriber);
    }

    public static void unregister(Object subscriber) {
        BUS.unregister(subscriber);
    }

    public static void post(Object event) {
        BUS.post(event);
    }
}
