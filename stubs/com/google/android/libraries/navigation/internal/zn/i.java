// Stand-in for the navigation library's zn.i (the codes of logged events), which is not in this tree.
package com.google.android.libraries.navigation.internal.zn;

public class i {
    // No saved camera position was found.
    public static final i A = new i();
}
