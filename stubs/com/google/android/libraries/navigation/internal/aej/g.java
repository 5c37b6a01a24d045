// Stand-in for the navigation library's shaded injection runtime: a generated factory (dagger.internal.Factory).
package com.google.android.libraries.navigation.internal.aej;

public interface g<T> extends com.google.android.libraries.navigation.internal.afh.a_2<T> {
}
