// Stand-in for the navigation library's gq.ai (a step of a route), which is not in this tree.
package com.google.android.libraries.navigation.internal.gq;

public class ai {
    // The step's maneuver.
    public com.google.android.libraries.navigation.internal.aan.b d;
}
