// Stand-in for the navigation library's nq.i, the keys of the navigation preferences, which are not in this tree.
package com.google.android.libraries.navigation.internal.nq;

public enum i {
}
