// Stand-in for the navigation library's style binding under the name the chip bindings import.
package com.google.android.libraries.navigation.internal.style;

public abstract class StyleBinding<T> extends com.google.android.libraries.navigation.internal.styles.StyleBinding<T>
        implements Style<T> {
}
