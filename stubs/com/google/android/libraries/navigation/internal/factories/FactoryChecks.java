// Stand-in for the navigation library's injection checks (the factories copy): a provides method may not return null.
package com.google.android.libraries.navigation.internal.factories;

public final class FactoryChecks {
    private FactoryChecks() {
    }

    public static <T> T checkNotNullProvided(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
