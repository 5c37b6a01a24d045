// Stand-in for the navigation library's notification status key (not in this tree), held only.
package com.google.android.libraries.navigation.internal.ko;

public interface d {
}
