// Stand-in for the navigation library's el.aa (the kinds of pick on the map), which is not in this tree.
package com.google.android.libraries.navigation.internal.el;

public enum aa {
    TAP,
    LONG_PRESS
}
