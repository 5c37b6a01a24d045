/*
 * Holds one shared BackgroundHandleFactory instance for callers to reuse.
 */
package com.google.android.libraries.navigation.internal.executormodule;

public final class BackgroundHandleModule {
    public static final BackgroundHandleFactory backgroundHandleFactory = new BackgroundHandleFactory();
}
