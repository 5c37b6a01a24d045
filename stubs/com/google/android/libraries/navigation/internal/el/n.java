// Stand-in for the navigation library's el.n (a node of the label tree), which is not in this tree.
package com.google.android.libraries.navigation.internal.el;

public class n {
}
