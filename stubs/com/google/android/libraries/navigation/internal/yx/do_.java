// Stand-in for the navigation library's shaded Guava: an immutable collection (ImmutableCollection).
package com.google.android.libraries.navigation.internal.yx;

import java.util.Collection;

public interface do_<E> extends Collection<E> {
    @Override
    me<E> iterator();
}
