// Stand-in for the navigation library's draw modes (held and compared only).
package com.google.android.libraries.navigation.internal.drawing;

public interface DrawMode {
}
