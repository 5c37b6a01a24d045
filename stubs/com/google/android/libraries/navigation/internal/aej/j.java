// Stand-in for the navigation library's shaded injection runtime: checks that a provides method gave a value (Preconditions).
package com.google.android.libraries.navigation.internal.aej;

public final class j {
    private j() {
    }

    // checkNotNullFromProvides
    public static <T> T b(T reference) {
        if (reference == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return reference;
    }
}
