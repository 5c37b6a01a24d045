/*
 * Binds one step to the header so that running it sends a click on that step through
 * onStepClicked, with the same checks as a direct tap; rebuildItems creates one for each item.
 */
package com.google.android.libraries.navigation.internal.guidance;

import com.google.android.libraries.navigation.internal.route2.NavStep;

final class StepSelectionRunnable implements Runnable {
    private final GuidedStepHeader header;
    private final NavStep step;

    @Override
    public final void run() {
        this.header.onStepClicked(this.step);
    }

    StepSelectionRunnable(GuidedStepHeader guidedStepHeader, NavStep navStep) {
        this.header = guidedStepHeader;
        this.step = navStep;
    }
}
