// Stand-in for the navigation library's assistant connection messages (not in this tree): client info and response.
package com.google.android.libraries.navigation.internal.sq;

public final class b {
    private b() {
    }

    public static final class b_2 {
    }

    public static final class d {
    }
}
