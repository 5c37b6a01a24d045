/*
 * Builds ConfigFlag instances that share this factory's package name, with one overload per
 * default type plus a generic one that takes a parser. The option methods a, b and c return this
 * same instance, so they can be chained before flags are made.
 */
package com.google.android.libraries.navigation.internal.config;

/** Makes the flags of one config package; the option calls keep the factory as it is. */
public final class ConfigFlagFactory {
    private final String packageName;

    public ConfigFlagFactory(String packageName) {
        this.packageName = packageName;
    }

    public ConfigFlagFactory a() {
        return this;
    }

    public ConfigFlagFactory b() {
        return this;
    }

    public ConfigFlagFactory c() {
        return this;
    }

    public ConfigFlag<Boolean> a(String key, boolean defaultValue) {
        return new ConfigFlag<>(packageName, key, defaultValue);
    }

    public ConfigFlag<Long> a(String key, long defaultValue) {
        return new ConfigFlag<>(packageName, key, defaultValue);
    }

    public ConfigFlag<String> a(String key, String defaultValue) {
        return new ConfigFlag<>(packageName, key, defaultValue);
    }

    /**
     * The parser is accepted but not stored; the flag keeps only the package, the key and the
     * default.
     */
    public <T> ConfigFlag<T> a(String key, T defaultValue, FlagValueParser parser) {
        return new ConfigFlag<>(packageName, key, defaultValue);
    }
}
