// Stand-in for the navigation library's callback of a new navigation session.
package com.google.android.libraries.navigation.internal.tk;

public interface j {
    void a();
}
