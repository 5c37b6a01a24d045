// Stand-in for the navigation library's el.az (told of a change of something on the map, which it is handed), which is not in this tree.
package com.google.android.libraries.navigation.internal.el;

public abstract class az {
    public abstract void a(Object source);
}
