// Stand-in for the navigation library's event listener: told of an event by its code.
package com.google.android.libraries.navigation.internal.events;

public interface EventListener {
    void onEvent(int event);

    boolean isActive();
}
