// Stand-in for the navigation library's thread check: whether the caller runs on a given thread.
package com.google.android.libraries.navigation.internal.async;

public interface ThreadChecker {
    void checkThread();

    boolean isOnThread();
}
