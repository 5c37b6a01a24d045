// Stand-in for the navigation UI's view state of a guided step, which is not in this tree (held only).
package com.google.android.apps.gmm.navigation.ui.guidednav.views;

public interface StepViewState {
}
