// Stand-in for the navigation library's uj.b, a source of the current time and location, which is not in this tree (held only).
package com.google.android.libraries.navigation.internal.uj;

public interface b {
}
