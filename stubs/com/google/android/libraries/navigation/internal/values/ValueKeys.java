// Stand-in for the navigation library's value keys: the key a constant binding is compared by is the value itself.
package com.google.android.libraries.navigation.internal.values;

public final class ValueKeys {
    private ValueKeys() {
    }

    public static Object of(Object value) {
        return value;
    }
}
