// Stand-in for the renderer's vertex generator (vector gl k), which is not in this tree.
package com.google.android.apps.gmm.map.internal.vector.gl;

public class k {
}
