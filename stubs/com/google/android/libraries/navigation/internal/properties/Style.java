// Stand-in for the navigation library's property style: a template part made of property bindings; EMPTY binds nothing.
package com.google.android.libraries.navigation.internal.properties;

public interface Style<T> extends com.google.android.libraries.navigation.internal.templates.Style<T> {
    @SuppressWarnings("rawtypes")
    Style EMPTY = new Empty();

    final class Empty implements Style<Object> {
        private Empty() {
        }
    }
}
