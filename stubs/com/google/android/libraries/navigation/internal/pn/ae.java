// Stand-in for the navigation library's pn.ae (a logged event), which is not in this tree.
package com.google.android.libraries.navigation.internal.pn;

public class ae {
    // The event's code.
    public final com.google.android.libraries.navigation.internal.zn.i a;

    ae(com.google.android.libraries.navigation.internal.zn.i code) {
        this.a = code;
    }
}
