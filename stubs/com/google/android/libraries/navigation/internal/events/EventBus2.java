// Stand-in for the navigation library's event bus under its plain name: the mb.e bus, with post for b.
package com.google.android.libraries.navigation.internal.events;

public class EventBus2 extends com.google.android.libraries.navigation.internal.mb.e {
    public void post(Object event) {
        b(event);
    }
}
