// Stand-in for the navigation library's disk cache: cleared on request.
package com.google.android.libraries.navigation.internal.np;

public interface d {
    void a();
}
