// Stand-in for the navigation library's shaded primitive collections: an iterator of objects (ObjectIterator).
package com.google.android.libraries.navigation.internal.aff;

import java.util.Iterator;

public interface dx<E> extends Iterator<E> {
}
