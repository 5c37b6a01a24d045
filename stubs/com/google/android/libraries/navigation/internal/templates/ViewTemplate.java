// Stand-in for the navigation library's view template: a view to create and the styles applied to it.
package com.google.android.libraries.navigation.internal.templates;

public abstract class ViewTemplate<T> extends CompositeStyle<T>
        implements com.google.android.libraries.navigation.internal.styles.StyleGroup<T>,
        com.google.android.libraries.navigation.internal.style.StyleNode<T> {
    protected ViewTemplate(Style<T>[] styles) {
        super(styles);
    }
}
