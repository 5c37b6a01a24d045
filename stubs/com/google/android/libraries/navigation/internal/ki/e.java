// Stand-in for the navigation library's notification removal reasons (not in this tree): a, an entry that expired.
package com.google.android.libraries.navigation.internal.ki;

public final class e {
    public static final int a = 1;

    private e() {
    }
}
