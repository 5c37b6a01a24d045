// Stand-in for the navigation library's maplabels.MapLabel, which is not in this tree.
package com.google.android.libraries.navigation.internal.maplabels;

public class MapLabel {
}
