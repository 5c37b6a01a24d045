/*
 * Provides the labeling ObservableExecutorService only through the static create(Context), which
 * throws NullPointerException if the module returns null. get() always throws.
 */
package com.google.android.libraries.navigation.internal.executormodule;

import android.content.Context;

import com.google.android.libraries.navigation.internal.concurrent.ObservableExecutorService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LabelingExecutorFactory implements Factory {
    public static ObservableExecutorService create(Context appContext) {
        return Preconditions.checkNotNullFromProvides(ExecutorModule.provideLabelingExecutor(appContext));
    }

    @Override
    public final Object get() {
        // Not supported; use create(Context).
        throw new NoSuchMethodError();
    }
}
