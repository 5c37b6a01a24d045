package com.google.android.libraries.navigation.internal.config;

/** Makes the flags of one config package; the option calls keep the factory as it is. */
public final class al {
    private final String packageName;

    public al(String packageName) {
        this.packageName = packageName;
    }

    public al a() {
        return this;
    }

    public al b() {
        return this;
    }

    public al c() {
        return this;
    }

    public aj<Boolean> a(String key, boolean defaultValue) {
        return new aj<>(packageName, key, defaultValue);
    }

    public aj<Long> a(String key, long defaultValue) {
        return new aj<>(packageName, key, defaultValue);
    }

    public aj<String> a(String key, String defaultValue) {
        return new aj<>(packageName, key, defaultValue);
    }

    public <T> aj<T> a(String key, T defaultValue, aw parser) {
        return new aj<>(packageName, key, defaultValue);
    }
}
