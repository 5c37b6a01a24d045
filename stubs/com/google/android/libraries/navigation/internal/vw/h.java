// Stand-in for the navigation library's listener of a map view value (not in this tree).
package com.google.android.libraries.navigation.internal.vw;

public interface h {
    void a(g value);
}
