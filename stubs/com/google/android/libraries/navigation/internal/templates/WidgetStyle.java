// Stand-in for the navigation library's widget template: a view of a framework class with its styles.
package com.google.android.libraries.navigation.internal.templates;

import android.view.View;

public final class WidgetStyle<T> extends ViewTemplate<T> {
    public final Class<? extends View> viewClass;

    public WidgetStyle(Class<? extends View> viewClass, Style<T>[] styles) {
        super(styles);
        this.viewClass = viewClass;
    }
}
