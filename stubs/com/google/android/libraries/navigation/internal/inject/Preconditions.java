// Stand-in for the navigation library's injection checks (another shaded copy): a provides method may not return null.
package com.google.android.libraries.navigation.internal.inject;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
