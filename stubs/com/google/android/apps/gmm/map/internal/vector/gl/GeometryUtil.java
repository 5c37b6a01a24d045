// Stand-in for the renderer's geometry helper (vector gl GeometryUtil), which is not in this tree.
package com.google.android.apps.gmm.map.internal.vector.gl;

public class GeometryUtil {
}
