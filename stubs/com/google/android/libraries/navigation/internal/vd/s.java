// Stand-in for the navigation library's vd.s (a camera state that shows a point), which is not in this tree.
package com.google.android.libraries.navigation.internal.vd;

public abstract class s extends af {
    // The point shown, or null.
    public abstract com.google.android.apps.gmm.map.api.model.aa a();
}
