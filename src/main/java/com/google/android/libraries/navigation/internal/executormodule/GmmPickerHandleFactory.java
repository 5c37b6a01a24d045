/*
 * Dagger Factory that returns a freshly made GMM_PICKER ThreadChecker from ThreadHandles on each
 * get(), with Dagger's non-null check applied.
 */
package com.google.android.libraries.navigation.internal.executormodule;

import com.google.android.libraries.navigation.internal.async.ThreadChecker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GmmPickerHandleFactory implements Factory {
    private static ThreadChecker provideGmmPickerHandle() {
        return Preconditions.checkNotNullFromProvides(ThreadHandles.gmmPickerHandle());
    }

    @Override
    public final Object get() {
        return provideGmmPickerHandle();
    }
}
