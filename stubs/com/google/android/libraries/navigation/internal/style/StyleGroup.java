// Stand-in for the navigation library's style group under the name the chip bindings import: styles applied together.
package com.google.android.libraries.navigation.internal.style;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class StyleGroup<T> implements Style<T> {
    public final List<Style<T>> styles;

    private StyleGroup(List<Style<T>> styles) {
        this.styles = styles;
    }

    @SafeVarargs
    public static <T> StyleGroup<T> of(Style<T>... styles) {
        return new StyleGroup<>(Collections.unmodifiableList(Arrays.asList(styles)));
    }
}
