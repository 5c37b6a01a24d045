// Stand-in for the navigation library's style group: a view template with its styles, as the style sheets name it.
package com.google.android.libraries.navigation.internal.styles;

public interface StyleGroup<T> extends Style<T> {
}
