/*
 * Wraps one of four camera-change kinds, which a() returns unchanged.
 */
package com.google.android.libraries.navigation.internal.linestyle;

/** The kind of camera change a drawn frame showed. */
public final class CameraChange {
    /** The kinds, in the order the frame metrics are kept. */
    public enum a_2 {
        NO_CHANGE,
        POSITION_CHANGE,
        ZOOM_CHANGE,
        ORIENTATION_CHANGE
    }

    private final a_2 kind;

    public CameraChange(a_2 kind) {
        this.kind = kind;
    }

    /**
     * May be null, since the constructor does not check its argument.
     */
    public a_2 a() {
        return kind;
    }
}
