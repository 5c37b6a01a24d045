// Stand-in for the performance library's device info messages (a proto file's outer class) that are not in this
// tree: the device info a_2 that a battery stats record holds.
package com.google.android.libraries.navigation.internal.afg;

public final class e {
    private e() {
    }

    public static final class a_2 {
    }
}
