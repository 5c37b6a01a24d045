// Stand-in for the navigation library's gw.b (a registry the frame component hands out), which is not in this tree: held only.
package com.google.android.libraries.navigation.internal.gw;

public class b {
}
