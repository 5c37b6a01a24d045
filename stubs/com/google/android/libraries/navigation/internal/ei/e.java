// Stand-in for the navigation library's ei.e (the store of the last camera position), which is not in this tree.
package com.google.android.libraries.navigation.internal.ei;

public interface e {
    // Saves the camera position, and whether the camera was tracking the user.
    void a(com.google.android.libraries.navigation.internal.eq.b camera, boolean tracking);

    // Forgets the saved position.
    void a();

    // Loads the saved (or a default) position into the builder; returns one of the ei.h results.
    int a(com.google.android.libraries.navigation.internal.eq.a_2 builder);
}
