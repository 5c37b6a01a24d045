// Stand-in for the navigation library's session callback with no arguments.
package com.google.android.libraries.navigation.internal.tk;

public interface f {
    void a();
}
