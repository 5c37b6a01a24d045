// Stand-in for the navigation library's predicate under its plain name.
package com.google.android.libraries.navigation.internal.util;

public interface Predicate {
    boolean apply(Object input);
}
