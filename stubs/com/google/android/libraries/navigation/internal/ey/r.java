// Stand-in for the navigation library's ey.r, a status event, which is not in this tree.
package com.google.android.libraries.navigation.internal.ey;

public class r {
}
