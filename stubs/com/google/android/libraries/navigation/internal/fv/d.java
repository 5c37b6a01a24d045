// Stand-in for the navigation library's fv.d (the map's data source), which is not in this tree.
package com.google.android.libraries.navigation.internal.fv;

public interface d {
}
