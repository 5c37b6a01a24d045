// Stand-in for the navigation library's layout size style: the width and height bindings of a view.
package com.google.android.libraries.navigation.internal.templates;

public final class LayoutSizeStyle<T> implements Style<T> {
    public final StyleBinding<T> width;
    public final StyleBinding<T> height;

    private LayoutSizeStyle(StyleBinding<T> width, StyleBinding<T> height) {
        this.width = width;
        this.height = height;
    }

    public static <T> LayoutSizeStyle<T> of(StyleBinding<T> width, StyleBinding<T> height) {
        return new LayoutSizeStyle<>(width, height);
    }
}
