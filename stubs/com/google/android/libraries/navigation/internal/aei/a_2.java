// Stand-in for the navigation library's shaded injection runtime: a value computed on first use (dagger.Lazy).
package com.google.android.libraries.navigation.internal.aei;

public interface a_2<T> {
    T a();
}
