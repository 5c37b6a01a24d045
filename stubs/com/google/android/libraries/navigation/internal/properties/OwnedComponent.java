// Stand-in for the navigation library's owned component: a part of a view template and the view owner it belongs to.
package com.google.android.libraries.navigation.internal.properties;

import com.google.android.libraries.navigation.internal.curvular.ViewOwner;

public interface OwnedComponent<T> {
    ViewOwner getOwner();
}
