// Stand-in for the navigation library's model.bb (a float point), which is not in this tree.
package com.google.android.apps.gmm.map.api.model;

public class bb {
}
