// Stand-in for the navigation library's el.bd (the kind of a picked feature), which is not in this tree.
package com.google.android.libraries.navigation.internal.el;

public interface bd<T> {
}
