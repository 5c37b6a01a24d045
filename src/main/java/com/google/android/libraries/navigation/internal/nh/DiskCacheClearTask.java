/*
 * Wraps one d in a Runnable. The private constructor forces creation through the static factory a,
 * and every run calls the wrapped object's a() again.
 */
package com.google.android.libraries.navigation.internal.nh;

import com.google.android.libraries.navigation.internal.np.d;

/** A task that clears the disk cache. */
final class DiskCacheClearTask implements Runnable {

    private final d a;

    private DiskCacheClearTask(d diskCache) {
        this.a = diskCache;
    }

    /**
     * Runs a.a() on the given disk cache when executed. ba.c() submits it to the executor.
     */
    static Runnable a(d diskCache) {
        return new DiskCacheClearTask(diskCache);
    }

    @Override
    public final void run() {
        a.a();
    }
}
