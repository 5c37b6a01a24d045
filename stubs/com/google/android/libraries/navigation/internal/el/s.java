// Stand-in for the navigation library's el.s (an anchor registered with the renderer), which is not in this tree.
package com.google.android.libraries.navigation.internal.el;

public final class s {
    private final int id;

    public s(int id) {
        this.id = id;
    }

    // The id that the renderer gave it.
    public int a() {
        return id;
    }
}
