/*
 * Dagger Factory whose get() builds a new background-threadpool ThreadChecker through
 * ThreadHandles each time and throws NullPointerException if that returns null.
 */
package com.google.android.libraries.navigation.internal.executormodule;

import com.google.android.libraries.navigation.internal.async.ThreadChecker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BackgroundHandleFactory implements Factory {
    private static ThreadChecker provideBackgroundHandle() {
        return Preconditions.checkNotNullFromProvides(ThreadHandles.backgroundHandle());
    }

    @Override
    public final Object get() {
        return provideBackgroundHandle();
    }
}
