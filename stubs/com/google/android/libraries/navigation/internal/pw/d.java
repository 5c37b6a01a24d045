// Stand-in for the navigation library's pw.d, which is not in this tree.
package com.google.android.libraries.navigation.internal.pw;

public class d<T> {
}
