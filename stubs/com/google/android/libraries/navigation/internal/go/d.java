// Stand-in for the navigation library's go.d (the performance tracker), which is only held here.
package com.google.android.libraries.navigation.internal.go;

public interface d {
}
