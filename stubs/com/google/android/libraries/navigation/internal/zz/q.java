// Stand-in for the navigation library's shaded Guava: a function that gives a future (AsyncFunction).
package com.google.android.libraries.navigation.internal.zz;

public interface q<I, O> {
    bb<O> a(I input) throws Exception;
}
