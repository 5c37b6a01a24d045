// Stand-in for the navigation library's gl.d (how a texture wraps), which is not in this tree.
package com.google.android.apps.gmm.map.internal.vector.gl;

public enum d {
    NO_WRAP,
    WRAP_T
}
