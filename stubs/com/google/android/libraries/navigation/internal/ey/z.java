// Stand-in for the navigation library's ey.z (the release of the map after a gesture), which is not in this tree.
package com.google.android.libraries.navigation.internal.ey;

public class z {
}
