// Stand-in for the navigation library's fp.ar (the tile store factory that a style factory is handed, held only).
package com.google.android.libraries.navigation.internal.fp;

public interface ar {
}
