// Stand-in for the navigation library's data refresh dispatcher (not in this tree): asked to refresh the data of the given tags.
package com.google.android.libraries.navigation.internal.mr;

public interface l {
    void a(com.google.android.libraries.navigation.internal.zw.e tags);
}
