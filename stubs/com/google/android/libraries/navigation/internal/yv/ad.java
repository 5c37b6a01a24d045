// Stand-in for the navigation library's shaded Guava: builds toString() text (MoreObjects.toStringHelper).
package com.google.android.libraries.navigation.internal.yv;

public final class ad {
    private final StringBuilder text;
    private String separator = "";

    private ad(String className) {
        text = new StringBuilder(className).append('{');
    }

    public static ad a(Object self) {
        return new ad(self.getClass().getSimpleName());
    }

    public static ad a(Class<?> type) {
        return new ad(type.getSimpleName());
    }

    // Adds a name and value.
    public ad a(String name, Object value) {
        text.append(separator).append(name).append('=').append(value);
        separator = ", ";
        return this;
    }

    @Override
    public String toString() {
        return text.toString() + '}';
    }
}
