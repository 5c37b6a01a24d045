// Stand-in for the navigation library's clock.Clock (the current time in milliseconds), which is not in this tree.
package com.google.android.libraries.navigation.internal.clock;

public interface Clock {
    long now();
}
