// Stand-in for the navigation library's shaded function type.
package com.google.android.libraries.navigation.internal.base;

public interface Transformer {
    Object apply(Object input);
}
