// Stand-in for the navigation library's shaded Guava: checks that hold unless the code is wrong (Verify).
package com.google.android.libraries.navigation.internal.yv;

public final class cd {
    private cd() {
    }

    // verifyNotNull
    public static <T> T a(T reference) {
        if (reference == null) {
            throw new IllegalStateException("expected a non-null reference");
        }
        return reference;
    }
}
