/*
 * Holds one final Object given at construction and adds no behavior.
 */
package com.google.android.libraries.navigation.internal.overlay2;

/** An overlay item and the detail it shows. */
final class z {
    final Object e;

    z(Object detail) {
        this.e = detail;
    }
}
