// Stand-in for the navigation library's zp.x message, which is not in this tree: only its nested kinds are named.
package com.google.android.libraries.navigation.internal.zp;

public class x {
    public enum b {
    }

    public enum d {
    }
}
