/*
 * Pairs a stage with a NavStep, both set once; the step is kept by reference, so later edits to
 * its public fields show here.
 */
package com.google.android.libraries.navigation.internal.route2;

import com.google.android.libraries.navigation.internal.protos.GuidanceProto;

/** The guidance of a step at one stage: before, at or after its maneuver. */
public class StepGuidance {
    public final GuidanceProto.Stage stage;
    private final NavStep navStep;

    public StepGuidance(GuidanceProto.Stage stage, NavStep navStep) {
        this.stage = stage;
        this.navStep = navStep;
    }

    public NavStep getNavStep() {
        return navStep;
    }
}
