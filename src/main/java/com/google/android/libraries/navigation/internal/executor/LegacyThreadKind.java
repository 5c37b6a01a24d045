/*
 * Mirrors five ThreadKind constants under the same names. a forwards to checkOnThread of the
 * mapped kind, so the check, the thread name and the error message all come from ThreadKind.
 */
package com.google.android.libraries.navigation.internal.executor;

/** The thread kinds under the name that older callers use; each stands for the {@link ThreadKind} of its name. */
public enum LegacyThreadKind {
    UI_THREAD(ThreadKind.UI_THREAD),
    BACKGROUND_THREADPOOL(ThreadKind.BACKGROUND_THREADPOOL),
    LOCATION_SENSORS(ThreadKind.LOCATION_SENSORS),
    LOCATION_DISPATCHER(ThreadKind.LOCATION_DISPATCHER),
    NAVIGATION_INTERNAL(ThreadKind.NAVIGATION_INTERNAL);

    public final ThreadKind kind;

    LegacyThreadKind(ThreadKind kind) {
        this.kind = kind;
    }

    /** Throws unless the current thread is (or, with false, is not) of this kind. */
    public void a(boolean expected) {
        kind.checkOnThread(expected);
    }
}
