// Stand-in for the navigation library's mr.g, which is not in this tree.
package com.google.android.libraries.navigation.internal.mr;

public interface g<T> {
}
