// Stand-in for the navigation library's overlay task: work that a refresh runs.
package com.google.android.libraries.navigation.internal.od;

public interface b {
    void a();
}
