/*
 * Hands out the picker Executor only through the static create(Context), which throws
 * NullPointerException if ExecutorModule returns null. get() always throws.
 */
package com.google.android.libraries.navigation.internal.executormodule;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

public final class PickerExecutorFactory implements Factory {
    public static Executor create(Context appContext) {
        return Preconditions.checkNotNullFromProvides(ExecutorModule.providePickerExecutor(appContext));
    }

    @Override
    public final Object get() {
        // Not supported; use create(Context).
        throw new NoSuchMethodError();
    }
}
