// Stand-in for the navigation library's fg.c (a tile's style variant), which is not in this tree.
package com.google.android.libraries.navigation.internal.fg;

public class c {
}
