// Stand-in for the navigation library's ey.p (a scroll of the map), which is not in this tree.
package com.google.android.libraries.navigation.internal.ey;

public class p {
}
