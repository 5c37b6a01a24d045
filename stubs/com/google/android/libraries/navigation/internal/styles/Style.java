// Stand-in for the navigation library's style under the name the style sheets import: a template style.
package com.google.android.libraries.navigation.internal.styles;

public interface Style<T> extends com.google.android.libraries.navigation.internal.templates.Style<T> {
}
