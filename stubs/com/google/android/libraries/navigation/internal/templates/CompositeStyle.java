// Stand-in for the navigation library's composite view template part: it holds the styles given and those added with with.
package com.google.android.libraries.navigation.internal.templates;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class CompositeStyle<T> implements Style<T> {
    private final List<Style<T>> styles = new ArrayList<>();

    protected CompositeStyle(Style<T>[] styles) {
        this.styles.addAll(Arrays.asList(styles));
    }

    @SafeVarargs
    public final CompositeStyle<T> with(Style<T>... more) {
        styles.addAll(Arrays.asList(more));
        return this;
    }

    public final List<Style<T>> getStyles() {
        return Collections.unmodifiableList(styles);
    }
}
