// Stand-in for the navigation library's style under the name the chip bindings import: a template style.
package com.google.android.libraries.navigation.internal.style;

public interface Style<T> extends com.google.android.libraries.navigation.internal.templates.Style<T> {
}
