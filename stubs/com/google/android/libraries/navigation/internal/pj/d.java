// Stand-in for the navigation library's pj.d, which is not in this tree.
package com.google.android.libraries.navigation.internal.pj;

public interface d {
}
