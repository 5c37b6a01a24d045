/*
 * Immutable value holding a location and two indexes, each returned unchanged by its getter.
 */
package com.google.android.libraries.navigation.internal.route2;

import com.google.android.apps.gmm.map.api.model.s;

/** The route location that {@link RouteLocation#create} makes: a location and its two indexes. */
final class RouteLocationImpl extends RouteLocation {
    private final s location;
    private final int startIndex;
    private final int endIndex;

    /**
     * Nothing checks that startIndex is at most endIndex or that location is non-null; values are
     * kept exactly as passed.
     */
    RouteLocationImpl(s location, int startIndex, int endIndex) {
        this.location = location;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public s getLocation() {
        return location;
    }

    @Override
    public int getStartIndex() {
        return startIndex;
    }

    @Override
    public int getEndIndex() {
        return endIndex;
    }
}
