// Stand-in for the navigation library's layout template: a view inflated from a layout resource, with its styles.
package com.google.android.libraries.navigation.internal.templates;

public final class LayoutTemplate<T> extends ViewTemplate<T> {
    public final int layoutId;

    public LayoutTemplate(int layoutId, Style<T>[] styles) {
        super(styles);
        this.layoutId = layoutId;
    }
}
