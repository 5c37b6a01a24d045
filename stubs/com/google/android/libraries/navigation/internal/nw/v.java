// Stand-in for the navigation library's nw.v (a request for a spec), which is not in this tree.
package com.google.android.libraries.navigation.internal.nw;

public class v {
}
