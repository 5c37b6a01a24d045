// Stand-in for the navigation library's gq.aa (a route), which is not in this tree.
package com.google.android.libraries.navigation.internal.gq;

public class aa {
    // The number of points of the route's line.
    public int A;
}
