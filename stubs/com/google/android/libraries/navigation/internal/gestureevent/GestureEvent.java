// Stand-in for the navigation library's gesture event: the kind of gesture that happened.
package com.google.android.libraries.navigation.internal.gestureevent;

import com.google.android.libraries.navigation.internal.gesture.GestureType;

public final class GestureEvent {
    public final GestureType type;

    public GestureEvent(GestureType type) {
        this.type = type;
    }
}
