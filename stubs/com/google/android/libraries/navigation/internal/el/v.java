// Stand-in for the navigation library's el.v (the route colours), which is not in this tree.
package com.google.android.libraries.navigation.internal.el;

public class v {
}
