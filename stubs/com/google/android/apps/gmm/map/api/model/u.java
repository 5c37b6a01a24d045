// Stand-in for the navigation library's model.u (a point on the screen), which is not in this tree.
package com.google.android.apps.gmm.map.api.model;

public class u {
}
