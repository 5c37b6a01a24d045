// Stand-in for the navigation library's ob.a_2 (a clock in milliseconds since boot), which is not in this tree.
package com.google.android.libraries.navigation.internal.ob;

public interface a_2 {
    long a();
}
