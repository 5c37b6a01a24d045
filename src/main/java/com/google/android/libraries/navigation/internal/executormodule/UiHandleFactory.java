/*
 * Dagger Factory that returns a new UI_THREAD ThreadChecker from ThreadHandles on each get(), with
 * Dagger's non-null check applied.
 */
package com.google.android.libraries.navigation.internal.executormodule;

import com.google.android.libraries.navigation.internal.async.ThreadChecker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiHandleFactory implements Factory {
    private static ThreadChecker provideUiHandle() {
        return Preconditions.checkNotNullFromProvides(ThreadHandles.uiHandle());
    }

    @Override
    public final Object get() {
        return provideUiHandle();
    }
}
