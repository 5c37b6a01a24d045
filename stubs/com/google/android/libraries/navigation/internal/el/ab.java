// Stand-in for the navigation library's el.ab (a drawn frame's event, held only), which is not in this tree.
package com.google.android.libraries.navigation.internal.el;

public interface ab {
}
