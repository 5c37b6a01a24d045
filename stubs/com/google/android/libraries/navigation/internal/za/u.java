// Stand-in for the navigation library's shaded logger: how much of the stack a log entry carries (StackSize).
package com.google.android.libraries.navigation.internal.za;

public enum u {
    SMALL(10),
    FULL(Integer.MAX_VALUE);

    final int frames;

    u(int frames) {
        this.frames = frames;
    }
}
