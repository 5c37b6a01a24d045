// Stand-in for the navigation library's pj.m (the event log client), which is not in this tree.
package com.google.android.libraries.navigation.internal.pj;

public interface m {
    void a(com.google.android.libraries.navigation.internal.pn.ae event);
}
