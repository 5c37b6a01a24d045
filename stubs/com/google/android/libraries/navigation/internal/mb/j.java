// Stand-in for the navigation library's mb.j, an object that subscribes to the event bus, which is not in this tree.
package com.google.android.libraries.navigation.internal.mb;

public interface j {
}
