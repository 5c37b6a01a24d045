// Stand-in for the navigation library's injection checks (another shaded copy): a provides method may not return null.
package com.google.android.libraries.navigation.internal.di;

public final class ProvisionChecks {
    private ProvisionChecks() {
    }

    public static <T> T checkProvided(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
