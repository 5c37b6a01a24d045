// Stand-in for the navigation library's ul.j (a fling of the map), which is not in this tree.
package com.google.android.libraries.navigation.internal.ul;

public class j {
}
