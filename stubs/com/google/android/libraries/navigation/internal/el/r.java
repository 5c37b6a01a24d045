// Stand-in for the navigation library's el.r, which is not in this tree.
package com.google.android.libraries.navigation.internal.el;

public class r {
}
