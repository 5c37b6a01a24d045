// Stand-in for the navigation UI's card of a guided step, which is not in this tree (held only).
package com.google.android.apps.gmm.navigation.ui.guidednav.views;

public interface StepCard {
}
