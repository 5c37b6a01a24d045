// Stand-in for the navigation library's layout dimension (a width or height value, held only).
package com.google.android.libraries.navigation.internal.dimensions;

public interface LayoutDimension {
}
