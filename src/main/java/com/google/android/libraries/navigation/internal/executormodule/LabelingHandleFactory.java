package com.google.android.libraries.navigation.internal.executormodule;

import com.google.android.libraries.navigation.internal.async.ThreadChecker;
import dagger.internal.Factory;
import com.google.android.libraries.navigation.internal.inject.InjectChecks;

public final class LabelingHandleFactory implements Factory {
    /**
     * Each call builds a new LABELING_THREAD handle. checkNotNull rejects a null one.
     */
    private static ThreadChecker provideLabelingHandle() {
        return InjectChecks.checkNotNull(ThreadHandles.labelingHandle());
    }

    @Override
    public final Object get() {
        return provideLabelingHandle();
    }
}
