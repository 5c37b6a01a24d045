// Stand-in for the navigation library's in.e (the host that moves the camera to its target), which is not in this tree.
package com.google.android.libraries.navigation.internal.in;

public class e<S extends b, T extends e<S, T>> {
    // The current target.
    public com.google.android.libraries.navigation.internal.ij.c c;

    // Moves the camera to a target.
    public void a(com.google.android.libraries.navigation.internal.ij.c target) {
        this.c = target;
    }
}
