// Stand-in for the navigation library's model.au (the map projection), which is not in this tree.
package com.google.android.apps.gmm.map.api.model;

public class au {
}
