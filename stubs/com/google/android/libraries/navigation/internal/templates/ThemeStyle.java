// Stand-in for the navigation library's theme style: a style resource applied to the view.
package com.google.android.libraries.navigation.internal.templates;

public final class ThemeStyle<T> implements Style<T> {
    public final int styleId;

    public ThemeStyle(int styleId) {
        this.styleId = styleId;
    }
}
