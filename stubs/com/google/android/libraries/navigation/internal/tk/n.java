// Stand-in for the navigation library's tk.n (the route state that the app sets: handed the taps on the map that nothing else took), which is not in this tree.
package com.google.android.libraries.navigation.internal.tk;

public interface n {
    // Whether it took the tap.
    boolean a(com.google.android.libraries.navigation.internal.ey.q tap);
}
