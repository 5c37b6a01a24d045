// Stand-in for the navigation library's thread roles: a worker role that must not be the main thread.
package com.google.android.libraries.navigation.internal.thread;

import android.os.Looper;

public enum ThreadRole {
    WORKER;

    public void verify() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Must not run on the main thread");
        }
    }
}
