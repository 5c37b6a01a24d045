// Stand-in for the navigation library's notification status entry (not in this tree): its key and expiry time.
package com.google.android.libraries.navigation.internal.ko;

public interface b {
    d a();

    long c();
}
