// Stand-in for the navigation library's tm.b (the UI thread's executor), which is not in this tree.
package com.google.android.libraries.navigation.internal.tm;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class b {
    // Posts each task to the main thread's queue.
    public static final Executor a = new Handler(Looper.getMainLooper())::post;

    private b() {
    }
}
