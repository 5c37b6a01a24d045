// Stand-in for the navigation library's wk.v, which is not in this tree.
package com.google.android.libraries.navigation.internal.wk;

public class v {
}
