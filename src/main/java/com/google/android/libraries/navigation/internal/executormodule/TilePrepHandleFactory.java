/*
 * Dagger Factory that returns a new TILE_PREP_THREADPOOL ThreadChecker from ThreadHandles on each
 * get(), with Dagger's non-null check applied.
 */
package com.google.android.libraries.navigation.internal.executormodule;

import com.google.android.libraries.navigation.internal.async.ThreadChecker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TilePrepHandleFactory implements Factory {
    private static ThreadChecker provideTilePrepHandle() {
        return Preconditions.checkNotNullFromProvides(ThreadHandles.tilePrepHandle());
    }

    @Override
    public final Object get() {
        return provideTilePrepHandle();
    }
}
