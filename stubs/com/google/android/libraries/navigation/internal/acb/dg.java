// Stand-in for the navigation library's acb.dg (how a feature's points are encoded), which is not in this tree.
package com.google.android.libraries.navigation.internal.acb;

public enum dg {
    WORLD_ENCODING_LAT_LNG_E7
}
