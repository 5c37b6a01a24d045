// Stand-in for the navigation library's provider of the actions of a guided step, which is not in this tree.
package com.google.android.libraries.navigation.internal.stepmodel;

public interface StepActionsProvider {
    // The extra offset of a step's actions for its layout and state.
    int getOffset(boolean compact, boolean enabled, boolean first, boolean highlighted);
}
