// Stand-in for the navigation library's model.h, which is not in this tree.
package com.google.android.apps.gmm.map.api.model;

public class h<T> {
}
