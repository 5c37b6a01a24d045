// Stand-in for the navigation library's el.aq (a label style), which is not in this tree.
package com.google.android.libraries.navigation.internal.el;

public class aq {
}
