// Stand-in for the navigation library's style binding under the name the style sheets import: a template style binding.
package com.google.android.libraries.navigation.internal.styles;

public abstract class StyleBinding<T> extends com.google.android.libraries.navigation.internal.templates.StyleBinding<T>
        implements Style<T> {
}
