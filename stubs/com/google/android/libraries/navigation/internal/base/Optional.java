// Stand-in for the navigation library's shaded Guava optional value under a plain name (held only).
package com.google.android.libraries.navigation.internal.base;

public abstract class Optional<T> {
}
