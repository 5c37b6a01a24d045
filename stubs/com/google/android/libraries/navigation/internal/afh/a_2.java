// Stand-in for the navigation library's shaded injection runtime: a provider of instances (javax.inject.Provider).
package com.google.android.libraries.navigation.internal.afh;

public interface a_2<T> {
    T a();
}
