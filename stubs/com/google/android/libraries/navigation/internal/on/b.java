// Stand-in for the navigation library's text formatter (not in this tree), held only.
package com.google.android.libraries.navigation.internal.on;

public class b {
}
