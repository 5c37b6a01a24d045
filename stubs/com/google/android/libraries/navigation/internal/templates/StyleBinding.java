// Stand-in for the navigation library's style binding: a style that sets one property of the view.
package com.google.android.libraries.navigation.internal.templates;

public abstract class StyleBinding<T> implements Style<T> {
}
