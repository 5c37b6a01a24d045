// Stand-in for the performance library's monitor configuration: its enablement and sampling rate.
package com.google.android.libraries.navigation.internal.wy;

public interface b {
    a_2 a();

    int b();
}
