// Stand-in for the navigation library's session handle base (not in this tree).
package com.google.android.libraries.navigation.internal.mk;

public interface d {
}
