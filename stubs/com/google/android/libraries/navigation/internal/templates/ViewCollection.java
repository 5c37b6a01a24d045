// Stand-in for the navigation library's view collection: the views of one owner.
package com.google.android.libraries.navigation.internal.templates;

import com.google.android.libraries.navigation.internal.curvular.ViewOwner;

public final class ViewCollection<T> {
    public final ViewOwner owner;

    public ViewCollection(ViewOwner owner) {
        this.owner = owner;
    }
}
