/*
 * Wraps exactly one waypoint together with an optional click callback; the static factory builds
 * the list, and runCallback fires the callback.
 */
package com.google.android.libraries.navigation.internal.steplist;

import com.google.android.libraries.navigation.internal.curvular.ManeuverType;
import com.google.android.libraries.navigation.internal.db.RouteStepGroup;
import com.google.android.libraries.navigation.internal.db.RouteWaypoint;

import java.util.Collections;
import java.util.List;

public final class RouteStepGroupImpl implements RouteStepGroup {
    private final List<RouteWaypoint> items;
    private final Runnable callback;

    private RouteStepGroupImpl(List<RouteWaypoint> list, Runnable callback) {
        this.items = list;
        this.callback = callback;
    }

    /**
     * singletonList gives an immutable one-element list, so callers of getItems cannot add or
     * remove items; a null item still yields a list with one null element.
     */
    public static RouteStepGroupImpl of(RouteWaypoint item, Runnable callback) {
        return new RouteStepGroupImpl(Collections.singletonList(item), callback);
    }

    @Override
    public final List<RouteWaypoint> getItems() {
        return this.items;
    }

    /**
     * A null callback is skipped, and HANDLED is returned either way.
     */
    @Override
    public final ManeuverType.ClickEvent runCallback() {
        Runnable runnable = this.callback;
        if (runnable != null) {
            runnable.run();
        }
        return ManeuverType.ClickEvent.HANDLED;
    }
}
