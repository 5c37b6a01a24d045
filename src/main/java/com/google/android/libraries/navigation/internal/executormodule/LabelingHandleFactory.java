/*
 * Dagger Factory that returns a new LABELING_THREAD ThreadChecker from ThreadHandles on each
 * get(), with Dagger's non-null check applied.
 */
package com.google.android.libraries.navigation.internal.executormodule;

import com.google.android.libraries.navigation.internal.async.ThreadChecker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LabelingHandleFactory implements Factory {
    private static ThreadChecker provideLabelingHandle() {
        return Preconditions.checkNotNullFromProvides(ThreadHandles.labelingHandle());
    }

    @Override
    public final Object get() {
        return provideLabelingHandle();
    }
}
