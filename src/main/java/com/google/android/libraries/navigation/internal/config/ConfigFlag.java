/*
 * Describes one flag by package and key and yields its default value. Both reading methods ignore
 * their argument, so the result never depends on the context passed.
 */
package com.google.android.libraries.navigation.internal.config;

import android.content.Context;

import com.google.android.libraries.navigation.internal.flags2.FlagAppContext;

/**
 * A flag of a config package: its key and the value that it has where the flag server sets none. No flag
 * server is reachable here, so a flag reads as its default.
 */
public final class ConfigFlag<T> {
    public final String packageName;
    public final String key;
    private final T defaultValue;

    /**
     * Package-private: flags are made through ConfigFlagFactory, which supplies its own package
     * name.
     */
    ConfigFlag(String packageName, String key, T defaultValue) {
        this.packageName = packageName;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public T a(FlagAppContext flagContext) {
        return defaultValue;
    }

    public T a(Context context) {
        return defaultValue;
    }
}
