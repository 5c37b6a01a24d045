// Stand-in for the navigation library's ul.q (the current camera state is to be sent again), which is not in this tree.
package com.google.android.libraries.navigation.internal.ul;

public class q {
}
