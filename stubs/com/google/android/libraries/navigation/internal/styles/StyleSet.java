// Stand-in for the navigation library's style set: several style bindings applied together.
package com.google.android.libraries.navigation.internal.styles;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class StyleSet<T> implements Style<T> {
    public final List<StyleBinding<T>> bindings;

    private StyleSet(List<StyleBinding<T>> bindings) {
        this.bindings = bindings;
    }

    @SafeVarargs
    public static <T> StyleSet<T> of(StyleBinding<T>... bindings) {
        return new StyleSet<>(Collections.unmodifiableList(Arrays.asList(bindings)));
    }
}
