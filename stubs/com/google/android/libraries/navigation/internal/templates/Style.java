// Stand-in for the navigation library's view template style: a part of a view template (a binding, a child or a theme).
package com.google.android.libraries.navigation.internal.templates;

public interface Style<T> {
}
