// Stand-in for the navigation library's hr.c (a rotation of the map), which is not in this tree.
package com.google.android.libraries.navigation.internal.hr;

public class c {
}
