// Stand-in for the navigation library's ey.q (a touch event on the map), which is not in this tree.
package com.google.android.libraries.navigation.internal.ey;

public class q {
}
