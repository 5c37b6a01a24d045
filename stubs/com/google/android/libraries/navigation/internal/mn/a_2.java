// Stand-in for the navigation library's mn.a_2 (gives the current region's name), which is not in this tree.
package com.google.android.libraries.navigation.internal.mn;

public interface a_2 {
    String a();
}
