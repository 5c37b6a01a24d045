// Stand-in for the navigation library's fa.q (the kinds of finger event), which is not in this tree.
package com.google.android.libraries.navigation.internal.fa;

public enum q {
    FIRST_FINGER_DOWN,
    LAST_FINGER_UP
}
