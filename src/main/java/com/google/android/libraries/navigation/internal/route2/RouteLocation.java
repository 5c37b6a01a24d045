package com.google.android.libraries.navigation.internal.route2;

import com.google.android.apps.gmm.map.api.model.s;

import java.io.Serializable;

/** A location on a route together with two index values. */
public abstract class RouteLocation implements Serializable {
    /**
     * Creates and returns a {@link RouteLocation} instance for {@code location} with the default
     * segment count.
     *
     * @param location The location.
     * @param vertexIndex The vertex index for the location.
     */
    public static RouteLocation create(final s location, final int vertexIndex) {
        // The vertex index is passed through unchanged, and callers cannot choose the segment
        // count.
        return createInternal(location, vertexIndex, 200);
    }

    // The segment count is always 200; numSegments is not read.
    private static RouteLocation createInternal(
            final s location, final int vertexIndex, final int numSegments) {
        // The third argument evaluates to 200, the same value create passes in.
        return new RouteLocationImpl(
                location,
                vertexIndex,
                Math.max(10, 200)
        );
    }

    /**
     * Gets the location that this object represents.
     */
    public abstract com.google.android.apps.gmm.map.api.model.s getLocation();

    /**
     * Gets the start index.
     */
    public abstract int getStartIndex();

    /**
     * Gets the end index.
     */
    public abstract int getEndIndex();
}
