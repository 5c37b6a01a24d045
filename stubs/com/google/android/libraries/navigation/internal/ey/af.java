// Stand-in for the navigation library's ey.af (a change of the map's touch state), which is not in this tree.
package com.google.android.libraries.navigation.internal.ey;

public class af {
}
