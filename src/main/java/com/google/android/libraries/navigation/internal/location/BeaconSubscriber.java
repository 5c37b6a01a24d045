/*
 * Connects a BluetoothBeaconScanner to the event bus so that posted UuidFilterEvents reach its
 * onFilterUpdate: subscribe registers a one-entry map from that event class to a subscriber
 * wrapping the scanner, and a casts the stored target and the event before forwarding.
 */
package com.google.android.libraries.navigation.internal.location;

import com.google.android.libraries.navigation.internal.yx.es;
import com.google.android.libraries.navigation.internal.yx.ey;

public final class BeaconSubscriber<T> extends com.google.android.libraries.navigation.internal.mb.b<T> {
    private final int codegenState;

    private BeaconSubscriber(int index, Class<?> class_, T t) {
        super(class_, t);
        this.codegenState = 0;
    }

    public static void subscribe(com.google.android.libraries.navigation.internal.mb.e eventBus2, BluetoothBeaconScanner beaconScanner) {
        es.b builder = new ey.b<>();
        builder.b(UuidFilterEvent.class, new BeaconSubscriber<>(0, UuidFilterEvent.class, beaconScanner));
        eventBus2.a(beaconScanner, (ey) builder.a());
    }

    @Override
    public final void a(Object object) {
        // The only constructor sets codegenState to 0, so every dispatch takes case 0 and the
        // throwing default is not reached.
        switch (this.codegenState) {
            default: {
                throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
            }
            case 0: {
                ((BluetoothBeaconScanner)this.a).onFilterUpdate((UuidFilterEvent)object);
            }
        }
    }
}
