// Stand-in for the navigation library's network condition check.
package com.google.android.libraries.navigation.internal.na;

public interface c {
    boolean a();
}
