// Stand-in for the navigation library's jo.a_2 (the map display settings that route styles read), which is not in this tree.
package com.google.android.libraries.navigation.internal.jo;

public interface a_2 {
    // Whether the alternate route style set is on.
    boolean a();
}
