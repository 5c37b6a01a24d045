/*
 * Static builders of ThreadChecker handles, one per ThreadKind: UI, background pool, tile prep,
 * labeling, picker and location sensors. Each call returns a new ThreadHandle, so handles are not
 * shared. The handle factories in this package call these methods through Dagger's non-null check.
 */
package com.google.android.libraries.navigation.internal.executormodule;

import com.google.android.libraries.navigation.internal.async.ThreadChecker;
import com.google.android.libraries.navigation.internal.executor.ThreadHandle;
import com.google.android.libraries.navigation.internal.executor.ThreadKind;

public class ThreadHandles {
    static ThreadChecker uiHandle() {
        return new ThreadHandle(ThreadKind.UI_THREAD);
    }

    static ThreadChecker backgroundHandle() {
        return new ThreadHandle(ThreadKind.BACKGROUND_THREADPOOL);
    }

    static ThreadChecker tilePrepHandle() {
        return new ThreadHandle(ThreadKind.TILE_PREP_THREADPOOL);
    }

    static ThreadChecker labelingHandle() {
        return new ThreadHandle(ThreadKind.LABELING_THREAD);
    }

    static ThreadChecker gmmPickerHandle() {
        return new ThreadHandle(ThreadKind.GMM_PICKER);
    }

    static ThreadChecker locationSensorsHandle() {
        return new ThreadHandle(ThreadKind.LOCATION_SENSORS);
    }
}
