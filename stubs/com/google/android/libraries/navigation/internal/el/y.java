// Stand-in for the navigation library's el.y (chooses the feature picked at a point), which is not in this tree.
package com.google.android.libraries.navigation.internal.el;

import com.google.android.apps.gmm.map.api.model.aa;

import java.util.List;

public interface y {
    ay a(List items, aa location);
}
