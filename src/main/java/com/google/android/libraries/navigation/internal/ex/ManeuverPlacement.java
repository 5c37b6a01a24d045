/*
 * Immutable record of a maneuver's screen bounds, its route segment and the following step,
 * created only through the static factory a.
 */
package com.google.android.libraries.navigation.internal.ex;

import android.graphics.Rect;

/** Where a maneuver is drawn: its bounds, on its route, before the next step. */
public final class ManeuverPlacement {
    public final Rect a;
    public final com.google.android.libraries.navigation.internal.gq.aa b;
    public final com.google.android.libraries.navigation.internal.gq.ai c;

    private ManeuverPlacement(Rect bounds, com.google.android.libraries.navigation.internal.gq.aa segment,
            com.google.android.libraries.navigation.internal.gq.ai nextStep) {
        // The Rect reference is stored as passed, not copied, so a caller that later changes that
        // Rect also changes this placement's bounds.
        this.a = bounds;
        this.b = segment;
        this.c = nextStep;
    }

    public static ManeuverPlacement a(Rect bounds, com.google.android.libraries.navigation.internal.gq.aa segment,
            com.google.android.libraries.navigation.internal.gq.ai nextStep) {
        return new ManeuverPlacement(bounds, segment, nextStep);
    }
}
