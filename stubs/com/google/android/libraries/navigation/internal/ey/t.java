// Stand-in for the navigation library's ey.t (hands the taps on the map that no map object took to its handlers), which is not in this tree.
package com.google.android.libraries.navigation.internal.ey;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class t {
    private static final t INSTANCE = new t();

    private final List<u> handlers = new CopyOnWriteArrayList<>();

    public static t a() {
        return INSTANCE;
    }

    // Adds a handler.
    public void a(u handler) {
        handlers.add(handler);
    }

    // Removes a handler.
    public void b(u handler) {
        handlers.remove(handler);
    }

    // Hands a tap to the handlers in order until one takes it; whether one did.
    public boolean a(q tap) {
        for (u handler : handlers) {
            if (handler.a(tap)) {
                return true;
            }
        }
        return false;
    }
}
