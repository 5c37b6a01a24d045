// Stand-in for the navigation library's shaded Guava: a collection that counts equal elements (Multiset).
package com.google.android.libraries.navigation.internal.yx;

import java.util.Collection;
import java.util.Set;

public interface jj<E> extends Collection<E> {
    // How many times an element was added.
    int a(Object element);

    // The distinct elements.
    Set<E> d();
}
