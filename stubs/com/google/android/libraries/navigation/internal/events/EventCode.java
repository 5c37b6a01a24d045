// Stand-in for the navigation library's logging runtime under its plain name: an event code (a zn.ac id).
package com.google.android.libraries.navigation.internal.events;

public interface EventCode extends com.google.android.libraries.navigation.internal.logging.EventCode {
    default int getValue() {
        return a();
    }
}
