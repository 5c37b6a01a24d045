/*
 * Callout candidate for a maneuver: its placement is computed once, at construction, from the
 * maneuver bounds, the segment and the next step, while the static test a decides whether a step's
 * maneuver type qualifies.
 */
package com.google.android.libraries.navigation.internal.ex;

import android.graphics.Rect;

import com.google.android.libraries.navigation.internal.yx.ex;

public final class a_2 extends CalloutCandidate {
    public final ManeuverPlacement a;
    private static final ex<com.google.android.libraries.navigation.internal.aan.b> e = ex.a(com.google.android.libraries.navigation.internal.aan.b.TURN, com.google.android.libraries.navigation.internal.aan.b.PEDESTRIAN_OVERPASS_UNDERPASS, com.google.android.libraries.navigation.internal.aan.b.PEDESTRIAN_ACCESS_PATH);

    public a_2(com.google.android.libraries.navigation.internal.gq.aa segment, com.google.android.libraries.navigation.internal.gq.ai step, Rect maneuverBound, String keyValue, com.google.android.libraries.navigation.internal.gq.ai nextStep, boolean hidden) {
        super(segment, step, keyValue, hidden);
        this.a = ManeuverPlacement.a(maneuverBound, segment, nextStep);
    }

    public static boolean a(com.google.android.libraries.navigation.internal.gq.ai navStep) {
        com.google.android.libraries.navigation.internal.aan.b maneuverType = navStep.d;
        // True only for TURN, PEDESTRIAN_OVERPASS_UNDERPASS and PEDESTRIAN_ACCESS_PATH.
        return e.contains(maneuverType);
    }
}
