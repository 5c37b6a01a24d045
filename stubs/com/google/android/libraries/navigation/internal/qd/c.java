// Stand-in for the navigation library's sensor event: whether it carries a reading.
package com.google.android.libraries.navigation.internal.qd;

public interface c {
    boolean a();
}
