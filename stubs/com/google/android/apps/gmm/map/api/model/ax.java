// Stand-in for the navigation library's map model factory (model.ax), which is not in this tree: held only.
package com.google.android.apps.gmm.map.api.model;

public interface ax {
}
