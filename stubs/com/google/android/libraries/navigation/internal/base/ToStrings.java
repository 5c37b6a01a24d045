// Stand-in for the navigation library's shaded to-string helper (Guava's MoreObjects.toStringHelper) under a plain name.
package com.google.android.libraries.navigation.internal.base;

public final class ToStrings {
    private ToStrings() {
    }

    public static Helper helper(Object self) {
        return new Helper(self.getClass().getSimpleName());
    }

    /** Builds "Name{key=value, ...}"; with omitNulls, null values are left out. */
    public static final class Helper {
        private final String name;
        private final StringBuilder fields = new StringBuilder();
        public boolean omitNulls;

        Helper(String name) {
            this.name = name;
        }

        public Helper add(String key, Object value) {
            // omitNulls counts only for later add calls; Guava's omitNullValues also drops nulls
            // added earlier.
            if (value == null && omitNulls) {
                return this;
            }
            if (fields.length() > 0) {
                fields.append(", ");
            }
            fields.append(key).append('=').append(value);
            return this;
        }

        @Override
        public String toString() {
            return name + "{" + fields + "}";
        }
    }
}
