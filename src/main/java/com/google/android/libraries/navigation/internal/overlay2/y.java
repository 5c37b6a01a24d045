/*
 * Holds one Object, set once by the constructor and never reassigned.
 */
package com.google.android.libraries.navigation.internal.overlay2;

/** An overlay item and the data key it is filed under. */
final class y {
    final Object d_4;

    y(Object dataKey) {
        this.d_4 = dataKey;
    }
}
