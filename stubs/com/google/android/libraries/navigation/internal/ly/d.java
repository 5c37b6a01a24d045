// Stand-in for the navigation library's ly.d (the display and cache manager), which is only held here.
package com.google.android.libraries.navigation.internal.ly;

public interface d {
}
