// Stand-in for the navigation library's provider of the arrival time shown with a guided step, which is not in this tree (held only).
package com.google.android.libraries.navigation.internal.stepmodel;

public interface StepEtaProvider {
}
