// Stand-in for the navigation library's property binding: sets one property of the view.
package com.google.android.libraries.navigation.internal.properties;

public abstract class StyleBinding<T> extends com.google.android.libraries.navigation.internal.style.StyleBinding<T>
        implements Style<T> {
}
