// Stand-in for the navigation library's zn.i, which is not in this tree.
package com.google.android.libraries.navigation.internal.zn;

public class i {
}
