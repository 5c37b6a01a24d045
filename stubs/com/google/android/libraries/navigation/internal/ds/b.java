// Stand-in for the navigation library's ds.b, a sensor callback, which is not in this tree (held only).
package com.google.android.libraries.navigation.internal.ds;

public interface b {
}
